package app.identity

import android.app.Application
import app.bootstrap.AppHolder
import app.core.AppContext
import app.device2.uploadDeviceInfo
import app.identity.interceptor.DevicePropertiesInterceptor
import app.net.NetworkHub
import app.net.auth.AuthToken
import app.net.client.AuthConfigurer
import app.net.client.ClientConfig
import app.prefs.PrefStore
import io.belvinor.android.core.data.base.SuccessResponse
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceIdentityTest {

    @Test
    fun theDeviceUploadCarriesTheKeptIdentityAndTheBackendTakesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.app = app
        AppContext.store = PrefStore(app.getSharedPreferences("mt_store", 0))
        TrackingIdentity.init(app)
        val uuid = TrackingIdentity.getUuid()
        assertTrue(uuid.isNotEmpty())

        // the client as ApiConfig sets it up (token auth, the device properties header), signed in;
        // what reaches the backend is recorded on the way
        val sent = java.util.Collections.synchronizedList(mutableListOf<Pair<Request, Int>>())
        val key = "device-${System.nanoTime()}"
        NetworkHub.getInstance(key).install(ClientConfig.Builder().also { cfg ->
            cfg.baseUrl = System.getProperty("backend.url")
            cfg.configureClient(AuthConfigurer(app, key,
                AuthToken("x-jike-access-token", "x-jike-refresh-token", "/app_auth_tokens.refresh"), {}, cfg))
            cfg.configureClient {
                addInterceptor(DevicePropertiesInterceptor())
                addNetworkInterceptor { chain -> chain.proceed(chain.request()).also { sent += chain.request() to it.code } }
            }
        }.build())
        NetworkHub.instance = NetworkHub.getInstance(key)
        await(NetworkHub.instance.post("/1.0/account/sms/loginOrSignUp", SuccessResponse::class.java)
            .addParam("verifyCode", "3036").addParam("mobilePhoneNumber", "137${System.nanoTime() % 100_000_000}")
            .asObservable()).assertValueCount(1)

        uploadDeviceInfo()
        val uploads = { sent.filter { it.first.url.encodedPath == "/1.0/account/device/update" } }
        val deadline = System.currentTimeMillis() + 10_000
        while (uploads().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(5)

        val (request, code) = uploads().single()
        assertEquals(200, code)
        assertEquals(uuid, JSONObject(request.header("x-jike-device-properties")!!).getString("uuid"))
        val body = JSONObject(Buffer().also { request.body!!.writeTo(it) }.readUtf8())
        assertEquals(uuid, body.getString("guid"))
    }
}
