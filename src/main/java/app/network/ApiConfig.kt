/*
 * Builds the app's shared HTTP client and picks the API and socket hosts. init builds a
 * ClientConfig through buildClient, installs it on a NetworkHub keyed by the current settings, and
 * makes that hub the global instance. The nested handler objects are plugged into that config:
 * ErrorHandler handles call errors and server alerts, HeaderEnricher adds per-request headers, and
 * TokenRefreshFailureHandler runs onLogout. Hosts come from backend system properties when set,
 * otherwise from developerApiMode.
 */
package app.network

import android.Manifest
import android.content.Context
import android.os.Looper
import android.util.Log
import app.activity.ActivityTracker
import app.core.AppContext
import app.guide.bubble.AppUtils
import app.identity.interceptor.DevicePropertiesInterceptor
import app.image.load.ImageConfig
import app.net.NetworkHub
import app.net.auth.AuthToken
import app.net.client.AuthConfigurer
import app.net.client.ClientConfig
import app.net.client.DnsConfigurer
import app.net.http.RequestHeaders
import app.net.http.RequestParams
import app.net.response.CallResult
import app.permissions.PermissionRequester
import app.pref.AppPrefs
import app.sdk.monitor.Looker
import app.sdk.monitor.SentryMessageCapture
import app.ui.common.GlobalFlags
import androidx.core.app.NotificationManagerCompat
import app.push.util.parseErrorResponse
import com.blankj.utilcode.util.AppUtils as UtilAppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.base.Response
import io.belvinor.match.base.FragHubActivity
import okhttp3.OkHttpClient
import unnamed.AlertLinkOpener
import watcher.http.capture.CaptureCleaner
import java.net.ConnectException
import java.net.URI
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset

/**
 * Chooses staging or production hosts from developerApiMode and builds the shared HTTP client.
 * The system properties backend.url and backend.socketUrl ("http://127.0.0.1:8080"), when set,
 * name the API and socket servers instead: runs and tests point them at the local backend.
 */
object ApiConfig {

    /**
     * The socket host is fixed once, when the init block runs on first use of the object, so later
     * changes to developerApiMode don't affect it.
     */
    val ioHost: String

    /**
     * This must stay declared above the init block: initializers run in textual order, and init
     * calls getScheme, which reads this value.
     */
    private val backend: URI? = System.getProperty("backend.url")?.let { URI(it) }

    fun getHost(): String {
        if (backend != null) {
            return backend.authority
        } else if (AppPrefs.developerApiMode.get()) {
            return "api-beta.staging.example";
        } else {
            return "api.example";
        }
    }

    /**
     * Developer mode uses plain http and production uses https, unless backend.url supplies its
     * own scheme.
     */
    fun getScheme(): String {
        if (backend != null) {
            return backend.scheme
        } else if (AppPrefs.developerApiMode.get()) {
            return "http";
        } else {
            return "https";
        }
    }


    /**
     * env reads like "api:true netWatch:false", so toggling either pref selects a different hub.
     * The client is installed before that hub is published as NetworkHub.instance.
     */
    fun init(ctx: Context) {
        // Each environment gets its own client, keyed by this description.
        val env = "api:${AppPrefs.developerApiMode.get()} " +
                "netWatch:${AppPrefs.networkWatchEnabled.get()}"
        NetworkHub.getInstance(env).install(buildClient(ctx))
        NetworkHub.instance = NetworkHub.getInstance(env)
        // Glide's http loader (AppGlideModule.registerComponents) shares this client.
        ImageConfig.callFactory = NetworkHub.instance.getOkClient()
    }

    val baseUrl: String

    /**
     * Each call builds a fresh client from the current prefs. AuthConfigurer is added last and
     * receives the builder itself, after the base URL, DNS and OkHttp hooks and the global headers
     * are set.
     */
    fun buildClient(ctx: Context): ClientConfig {
        return ClientConfig.Builder().also { cfg ->
            cfg.baseUrl = "${getScheme()}://${getHost()}"
            cfg.configureClient(DnsConfigurer(ctx, emptySet()))
            cfg.configureClient(OkHttpConfigurer)
            // DeviceHeaders values are computed once per process, so these headers don't follow
            // later changes such as the notification setting.
            cfg.globalHeaders.headerMap.putAll(DeviceHeaders.headers)
            cfg.onError = ErrorHandler
            cfg.onResult = HeaderEnricher

            cfg.configureClient(
                AuthConfigurer(
                    ctx, "default",
                    AuthToken(
                        "x-jike-access-token",
                        "x-jike-refresh-token",
                        "/app_auth_tokens.refresh"
                    ),
                    TokenRefreshFailureHandler, cfg
                )
            )
        }.build()
    }

    /**
     * TokenRefreshFailureHandler calls this; while it is null, nothing happens.
     */
    var onLogout: (() -> Unit)? = null

    /**
     * This runs when a client is built, so the capture interceptor is present only if the app was
     * a debug build or infoLabVisible was true at that moment.
     */
    object OkHttpConfigurer : (OkHttpClient.Builder) -> OkHttpClient.Builder {
        override fun invoke(builder: OkHttpClient.Builder) = builder.apply {
            addInterceptor(DevicePropertiesInterceptor())
            if (UtilAppUtils.isAppDebug() || GlobalFlags.infoLabVisible) {
                addInterceptor(CaptureCleaner.interceptor)
            }
        }
    }

    object ErrorHandler : (CallResult<*>) -> Unit {
        /**
         * There are two independent passes over each result. The error pass toasts and may open
         * login; the alert pass runs even when there was no error.
         */
        override fun invoke(callResult: CallResult<*>) {
            val error = callResult.error
            if (error != null) {
                val body = callResult.body.parseErrorResponse()
                // A server message is shown unless its code is on the silent list;
                // otherwise connection problems get a generic hint.
                if (body != null && body.error.isNotEmpty() && !ErrorCodes.e104Codes.contains(body.code)) {
                    ToastUtils.showLong(body.error)
                } else {
                    val erCause = error.cause
                    if (erCause != null) {
                        // Only these three connection failures get the hint; other causes stay
                        // silent.
                        if ((erCause is UnknownHostException) || (erCause is SocketTimeoutException) || (erCause is ConnectException)) {
                            ToastUtils.showShort("网络异常，请检查网络")
                        }
                    }
                }
                // Elvis binds tighter than ==, so a missing body or code compares as an empty
                // string. Only E301 opens the login screen, and only when there is a top activity.
                if (body?.code ?: "" == "E301") {
                    ActivityTracker.instance.topActivity()?.let { AppUtils.startLogin(it, null) }
                }
            }

            var response: Response? = null
            try {
                // A null body becomes an empty string, for which Gson returns null, so no alert is
                // shown; malformed JSON is swallowed by the catch.
                val json = callResult.body?.let { String(it, Charset.defaultCharset()) }.orEmpty()
                response = GsonUtils.getGson().fromJson(json, Response::class.java)
            } catch (ignore: Exception) {
            }
            if (response != null) {
                val realAlert = response.alert
                if (realAlert != null) {
                    // AlertLinkOpener gets index 0 for the OK button and 1 for cancel, each with
                    // the alert and the host activity.
                    ActivityTracker.instance.topActivity()?.let { host ->
                        AppUtils.showAlertDialog(
                            host,
                            realAlert.title, realAlert.description,
                            realAlert.okButton?.text.orEmpty(),
                            realAlert.cancelButton?.text.orEmpty(),
                            okClicked = AlertLinkOpener(0, realAlert, host),
                            cancelClicked = AlertLinkOpener(1, realAlert, host)
                        )
                    }
                }
            }

        }
    }

    object TokenRefreshFailureHandler : () -> Unit {
        override fun invoke() {
            onLogout?.invoke()
            // onLogout runs on any thread. A failure off the main thread is also reported, tagged
            // with the thread name, through SentryMessageCapture when Looker is installed, and
            // otherwise only logged.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val event = "refresh token error thread is ${Thread.currentThread().name}"
                val capture = SentryMessageCapture(event)
                if (Looker.installed) {
                    capture.invoke()
                } else {
                    Log.e("Looker", "Looker Not Installed!! when " + "log")
                }
            }
        }
    }

    object HeaderEnricher : (RequestHeaders, RequestParams) -> Unit {
        override fun invoke(
            httpHeaders: RequestHeaders,
            p: RequestParams
        ) {
            // Page headers are added only when the top activity is a FragHubActivity with a known
            // page; the header value is the page's number.
            ActivityTracker.instance
                .topActivity()?.let { activity ->
                    if (activity is FragHubActivity) {
                        activity.getCurrentPageName()?.let {
                            httpHeaders.add(
                                "Page-Name",
                                it.number.toString()
                            )
                        }
                        activity.getSourcePageName()?.let {
                            httpHeaders.add(
                                "Source-Page-Name",
                                it.number.toString()
                            )
                        }
                    }
                }
            val application = AppContext.context
            // Bit flags: 1 contacts, 2 location, 4 notifications.
            var permission: Int = 0
            if (PermissionRequester.isPermissionGranted(
                    application,
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                permission += 1
            }
            if (AppUtils.hasLocationPermission(
                    application
                )
            ) {
                permission += 2
            }
            if (NotificationManagerCompat.from(
                    application
                ).areNotificationsEnabled()
            ) {
                permission += 4
            }
            // This is computed per request: contacts and notifications granted gives 1 + 4 = 5,
            // and nothing granted gives 0.
            httpHeaders.add("App-Permissions", permission.toString())
        }
    }


    init {
        val socket = System.getProperty("backend.socketUrl")?.let { URI(it) }
        ioHost = if (socket != null) {
            socket.authority
        } else if (AppPrefs.developerApiMode.get()) {
            "realtime-test.staging.example"
        } else {
            "realtime.example"
        }
        // baseUrl pairs the API scheme with the socket host. backend.socketUrl sets only the host;
        // the scheme still comes from backend.url or developerApiMode.
        baseUrl = "${ApiConfig.getScheme()}://${ApiConfig.ioHost}"
    }

}
