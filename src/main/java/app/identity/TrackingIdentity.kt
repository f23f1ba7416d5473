package app.identity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.util.UUID
import unnamed.InitSkipReason

object TrackingIdentity {

    var debugEnabled = false

    var initialized = false

    /**
     * Keys are init result codes; a code not listed here reads as null in InitResultMessage.
     */
    val ERROR_MESSAGES = mapOf(
        1008611 to "INIT_ERROR_MANUFACTURER_NOSUPPORT",
        1008612 to "INIT_ERROR_DEVICE_NOSUPPORT",
        1008613 to "INIT_ERROR_LOAD_CONFIGFILE",
        1008614 to "INIT_ERROR_RESULT_DELAY",
        1008615 to "INIT_HELPER_CALL_ERROR")

    val identifierListener: IIdentifierListener = IdentityListener

    val callbacks: MutableList<IdentityCallback> = ArrayList()

    val mainHandler = Handler(Looper.getMainLooper())

    var androidId = ""
    var oaid = ""
    var aaid = ""
    var vaid = ""

    /**
     * Built on every call, so ids set later appear; ids not yet known are empty strings.
     */
    fun getIdentityMap() = mapOf(
        "uuid" to getUuid(),
        "android_id" to androidId,
        "oaid" to oaid,
        "vaid" to vaid,
        "aaid" to aaid)

    /**
     * Sets up the device identity once per process: the preferences it keeps, the crash handler that
     * remembers a crash of the identifier SDK, the uuid (made on the first start and kept), the Android
     * id, and the OAID / VAID / AAID query through the MSA SDK. After that SDK has crashed the app the
     * query is skipped and the callbacks run with the ids left empty.
     */
    fun init(context: Context, debug: Boolean = false) {
        if (PrefsHolder.preferences != null) return
        debugEnabled = debug
        val prefs = context.getSharedPreferences("tracking_identity", Context.MODE_PRIVATE)
        PrefsHolder.preferences = prefs
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        if (prefs.getString("uuid", null).isNullOrEmpty()) {
            prefs.edit().also(UuidEditor(UUID.randomUUID().toString())).apply()
        }
        runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
            .onSuccess { androidId = it.orEmpty() }
            .onFailure { logDebug(AndroidIdFailMessage(it)) }
        if (prefs.getString("last_crash_lib_version", null) == "1.3.0") {
            logDebug { InitSkipReason.crashLib.invoke() as String }
            mainHandler.post(IdentityNotifier)
            return
        }
        runCatching { MdidSdkHelper.InitSdk(context, true, identifierListener) }
            .onSuccess { logDebug(InitResultMessage(it)) }
            .onFailure { logDebug(InitFailMessage(it)); mainHandler.post(IdentityNotifier) }
    }

    fun getUuid(): String {
        // Empty string when preferences are not set or no uuid is stored.
        return PrefsHolder.preferences?.getString("uuid", null) ?: ""
    }

    interface IdentityCallback {
        fun onIdentityReady(identityMap: Map<String, String>)
    }

    fun logDebug(logger: () -> String) {
        if (debugEnabled) {
            Log.d("TrackingIdentity", logger.invoke())
        }
    }

    private object IdentityLogSupplier {
        val identityLogger: () -> String = {
            "OAID=${oaid}, AAID=${aaid}, VAID=${vaid}"
        }

        val unsupportedLogger: () -> String = {
            "identifier unsupported"
        }
    }

    /**
     * Sets initialized before the callbacks run; each callback gets its own fresh map.
     */
    private object IdentityNotifier : Runnable {
        override fun run() {
            initialized = true
            for (callback in callbacks) {
                // One throwing callback is swallowed so the rest still run.
                runCatching { callback.onIdentityReady(getIdentityMap()) }
            }
        }
    }

    private object IdentityListener : IIdentifierListener {
        override fun OnSupport(supplied: Boolean, supplier: IdSupplier?) {
            if (supplied && supplier != null) {
                // Each id is read on its own so one failing getter does not drop the others
                oaid = runCatching { supplier.oaid }.getOrNull() ?: ""
                aaid = runCatching { supplier.aaid }.getOrNull() ?: ""
                vaid = runCatching { supplier.vaid }.getOrNull() ?: ""
                logDebug(IdentityLogSupplier.identityLogger)
            } else {
                logDebug(IdentityLogSupplier.unsupportedLogger)
            }
            // Posted to the main looper even when ids are unsupported, so callbacks always run
            // there.
            mainHandler.post(IdentityNotifier)
        }
    }
}
