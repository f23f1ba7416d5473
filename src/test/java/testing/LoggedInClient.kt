package testing

import android.app.Application
import android.os.Looper
import app.net.NetworkHub
import app.net.auth.AuthToken
import app.net.client.AuthConfigurer
import app.net.client.ClientConfig
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.robolectric.Shadows.shadowOf

/** NetworkHub set up as ApiConfig.buildClient does, against the backend replacement, and signed in with a new account. */
fun loggedInClient(app: Application) {
    val key = "test-${System.nanoTime()}"
    NetworkHub.getInstance(key).install(ClientConfig.Builder().also { cfg ->
        cfg.baseUrl = System.getProperty("backend.url")
        cfg.configureClient(AuthConfigurer(app, key,
            AuthToken("x-jike-access-token", "x-jike-refresh-token", "/app_auth_tokens.refresh"), {}, cfg))
    }.build())
    NetworkHub.instance = NetworkHub.getInstance(key)
    await(NetworkHub.instance.post("/1.0/account/sms/loginOrSignUp", SuccessResponse::class.java)
        .addParam("verifyCode", "3036")
        .addParam("mobilePhoneNumber", "138${System.nanoTime() % 100_000_000}")
        .asObservable()).assertValueCount(1)
}

/** Runs the main looper (where results are delivered) until [observable] emits or fails. */
fun <T> await(observable: Observable<T>): TestObserver<T> {
    val observer = observable.test()
    val deadline = System.currentTimeMillis() + 10_000
    while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return observer
}
