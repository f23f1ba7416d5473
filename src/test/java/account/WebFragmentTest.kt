package account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.location.roam.SettingsFragment
import app.webview.jkhybrid.JikeHybridBridge
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.latestToastText
import testing.signIn

/** The web page screen as the privacy dialog and settings open it, and the JikeHybrid bridge a page calls. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the screen the app last asked for and returns it with its WebView. */
    private fun openStarted(): Pair<Activity, WebView> {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragHubActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(FragHubActivity::class.java, next).setup().get()
        idle()
        return activity to activity.findViewById(R.id.webView)
    }

    private fun backendPage(path: String) = System.getProperty("backend.url") + "/pages/" + path

    @Test
    fun thePrivacyDialogsPolicyLinkOpensThePolicyPage() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        idle()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)
        val spanned = text.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first().onClick(text)

        val (_, webView) = openStarted()
        assertEquals(backendPage("docs.example/privacy-policy/"), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun settingsFeedbackOpensTheSurveyPageWithoutToolbar() {
        signIn()
        val settings = Intent(RuntimeEnvironment.getApplication(), FragHubActivity::class.java)
            .putExtras(bundleOf("fragment_hub" to SettingsFragment::class.java))
        val activity = Robolectric.buildActivity(FragHubActivity::class.java, settings).setup().get()
        idle()
        activity.findViewById<View>(R.id.btnSuggest).performClick()
        idle()

        val (page, webView) = openStarted()
        assertEquals(backendPage("feedback.example/survey/qa"), shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, page.findViewById<View>(R.id.toolbar).visibility)
    }

    /** What the page's script sends: window.JikeHybrid.nativeDispatch(json). */
    private fun dispatch(webView: WebView, type: String, payload: String = "{}") =
        (shadowOf(webView).getJavascriptInterface("JikeHybrid") as JikeHybridBridge).nativeDispatch(
            """{"type":"$type","payload":$payload,"callback":{"actionType":"${type}_cb","context":7}}""")

    private fun openPage(): Pair<Activity, WebView> {
        app.guide.bubble.AppUtils.openWebPage(RuntimeEnvironment.getApplication(), "https://docs.example/notice/")
        return openStarted()
    }

    @Test
    fun requestHeadersAnswersThePageWithTheSignedInAuthHeader() {
        signIn()
        val (_, webView) = openPage()
        dispatch(webView, "request_headers")
        idle()

        val answer = shadowOf(webView).lastLoadedUrl
        assertTrue(answer, answer.startsWith("javascript:window.JikeHybrid.webDispatch"))
        assertTrue(answer, answer.contains("\"type\":\"request_headers_cb\"") && answer.contains("\"x-jike-access-token\":\"at-"))
    }

    @Test
    fun rgToastShowsTheMessageAndRgCloseClosesThePage() {
        val (page, webView) = openPage()
        dispatch(webView, "rg_toast", """{"message":"已保存","duration":1000}""")
        idle()
        assertEquals("已保存", latestToastText())

        dispatch(webView, "rg_close")
        idle()
        assertTrue(page.isFinishing)
    }
}
