package app.webview.jkhybrid

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.loggedInClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JikeHybridBridgeTest {

    @Test
    fun requestHeadersAnswersThePageWithTheSignedInAuthHeader() {
        loggedInClient(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).also(activity::setContentView)
        val bridge = JikeHybridBridge(webView)

        // what the page's script sends: window.JikeHybrid.nativeDispatch(json)
        bridge.nativeDispatch("""{"type":"request_headers","payload":{},"callback":{"actionType":"headers_cb","context":7}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(webView).lastLoadedUrl
        assertTrue(answer, answer.startsWith("javascript:window.JikeHybrid.webDispatch"))
        assertTrue(answer, answer.contains("\"type\":\"headers_cb\"") && answer.contains("\"x-jike-access-token\":\"at-"))
    }
}
