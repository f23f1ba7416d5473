/*
 * Tests NetworkHub's token signing and error routing against the backend at the backend.url system
 * property. Before each test, a new hub instance under a nanoTime-based key is installed with an
 * AuthConfigurer and an onError handler that appends to handled. That instance is then made the
 * global NetworkHub.instance. Each test logs in first, so the token from that answer signs the
 * calls that follow. The local await drives the main looper while it waits.
 */
package app.net

import android.app.Application
import android.os.Looper
import app.net.auth.AuthToken
import app.net.client.AuthConfigurer
import app.net.client.ClientConfig
import app.net.exception.ResponseException
import app.net.exception.ServerException
import app.net.response.CallResult
import app.push.util.parseErrorResponse
import app.push.util.requestSuccess
import io.belvinor.android.core.data.NotificationUnreadResponse
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Requests through NetworkHub against the backend replacement (started by backend.BackendListener,
 * its URL in the system property backend.url), with the client set up the way ApiConfig.buildClient
 * sets it up: token auth, the global result handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkHubTest {
    /**
     * Holds every CallResult passed to the global onError, in order. The tests read the last entry
     * to get the server's error code.
     */
    private val handled = mutableListOf<CallResult<*>>()
    /**
     * Set only by the callback handed to AuthConfigurer for a failed token refresh.
     */
    private var refreshFailed = false

    @Before
    fun installClient() {
        // The nanoTime suffix gives each test its own hub instance instead of one installed by an
        // earlier test.
        val key = "test-${System.nanoTime()}"
        NetworkHub.getInstance(key).install(ClientConfig.Builder().also { cfg ->
            cfg.baseUrl = System.getProperty("backend.url")
            cfg.onError = { handled += it }
            cfg.configureClient(AuthConfigurer(
                RuntimeEnvironment.getApplication(), key,
                AuthToken("x-jike-access-token", "x-jike-refresh-token", "/app_auth_tokens.refresh"),
                { refreshFailed = true }, cfg
            ))
        }.build())
        // Made the global instance after install and before any request is sent.
        NetworkHub.instance = NetworkHub.getInstance(key)
    }

    /**
     * The phone number ends with nanoTime modulo 100_000_000, so each call signs up a different
     * account. For example, a remainder of 12345678 gives 13912345678.
     */
    private fun login(code: String): TestObserver<SuccessResponse> =
        await(NetworkHub.instance.post("/1.0/account/sms/loginOrSignUp", SuccessResponse::class.java)
            .addParam("verifyCode", code)
            .addParam("mobilePhoneNumber", "139${System.nanoTime() % 100_000_000}")
            .addParam("areaCode", "+86")
            .asObservable())

    @Test
    fun loginTokenSignsLaterCallsAndA4xxReachesTheGlobalHandler() {
        // The first code logs in, and the token from this answer signs the notice request below.
        assertTrue(login("3036").values().single().success)
        // the new account (known by the token the login answer carried) has its one welcome notice
        assertEquals(1, await(NetworkHub.client.get("/api/systemNotice/unread/get", NotificationUnreadResponse::class.java)
            .asObservable()).values().single().data!!.unreadCount)

        // A login with the other code is refused. The observer ends with one ResponseException
        // wrapping a ServerException, and the same failure reaches the global handler with code
        // E102.
        val error = login("0000").errors().single() as ResponseException
        assertTrue(error.response.error is ServerException)
        assertEquals("E102", handled.last().body.parseErrorResponse()!!.code)
    }

    @Test
    fun afterLogoutTheTokenIsRefusedAndTheRefreshFailureIsReported() {
        // Logout is awaited before the next request, so the token is already logged out when the
        // notice call sends it.
        login("3036")
        await(NetworkHub.requestSuccess("/1.0/account/logout").asObservable())

        val error = await(NetworkHub.client.get("/api/systemNotice/unread/get", NotificationUnreadResponse::class.java)
            .asObservable()).errors().single()
        // The refused token is seen two ways: as a 401 on the observer, and as E301 in the global
        // handler.
        assertEquals(401, (error as ResponseException).response.response!!.code)
        assertEquals("E301", handled.last().body.parseErrorResponse()!!.code)
        // Pending main-thread work runs before refreshFailed is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refreshFailed)
    }

    /** Runs the main looper (where results are delivered) until the call ends. */
    private fun <T> await(observable: Observable<T>): TestObserver<T> {
        // The loop polls until one value or one error arrives, or until 10 seconds pass. On a
        // timeout the observer is returned unfinished, and the caller's single() then fails. Each
        // round runs the main looper and sleeps 5 ms so the network thread can progress.
        val observer = observable.test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return observer
    }
}
