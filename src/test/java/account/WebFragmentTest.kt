/*
 * Robolectric tests that reach the web screen through the app's own entry points: the login
 * privacy dialog, the settings feedback button and AppUtils.openWebPage. Each test then builds
 * whichever activity was last requested with openStarted. Page-side calls are imitated by
 * dispatch, which sends the JSON a page's script would pass to the JikeHybrid interface. The
 * native reply is read back from the WebView's last loaded URL, and other effects come from
 * Robolectric shadows of toasts, popups, the clipboard and started intents.
 */
package account

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.location.roam.SettingsFragment
import app.webview.jkhybrid.JikeHybridBridge
import io.belvinor.android.webview.page.FileValueCallbackActivity
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.closeRunning
import testing.latestToast
import testing.signIn
import testing.idleMain
import testing.open

/** The web page screen as the privacy dialog and settings open it, and the JikeHybrid bridge a page calls. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    @After
    fun close() = closeRunning()

    /** Starts the screen the app last asked for and returns it with its WebView. */
    private fun openStarted(): Pair<Activity, WebView> {
        // nextStartedActivity takes the latest intent the application started. Asserting its class
        // first makes a wrong route fail here rather than later as a missing view.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragHubActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(FragHubActivity::class.java, next).setup().get()
        // Lets the screen's posted work, such as loading its URL, run before the WebView is
        // returned.
        idleMain()
        return activity to activity.findViewById(R.id.webView)
    }

    /**
     * Expected loaded URLs put the requested host and path after the backend.url system property
     * followed by /pages/.
     */
    private fun backendPage(path: String) = System.getProperty("backend.url") + "/pages/" + path

    @Test
    fun thePrivacyDialogsPolicyLinkOpensThePolicyPage() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        idleMain()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)
        val spanned = text.text as Spanned
        // Taps the first clickable span of the dialog text, which this test expects to open the
        // privacy-policy page.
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
        idleMain()
        activity.findViewById<View>(R.id.btnSuggest).performClick()
        idleMain()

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
        // dispatch sets the callback actionType to the type plus _cb, so the reply to
        // request_headers is looked for under request_headers_cb.
        dispatch(webView, "request_headers")
        idleMain()

        // The reply comes back as a javascript: URL calling window.JikeHybrid.webDispatch, so it
        // shows up as the last loaded URL. It must carry the x-jike-access-token header with a
        // value starting at-.
        val answer = shadowOf(webView).lastLoadedUrl
        assertTrue(answer, answer.startsWith("javascript:window.JikeHybrid.webDispatch"))
        assertTrue(answer, answer.contains("\"type\":\"request_headers_cb\"") && answer.contains("\"x-jike-access-token\":\"at-"))
    }

    @Test
    fun rgToastShowsTheMessageAndRgCloseClosesThePage() {
        // No sign-in happens before these two messages.
        val (page, webView) = openPage()
        dispatch(webView, "rg_toast", """{"message":"已保存","duration":1000}""")
        idleMain()
        assertEquals("已保存", latestToast())

        // rg_close is sent with dispatch's default empty payload.
        dispatch(webView, "rg_close")
        idleMain()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theMoreMenuCopiesThePageLink() {
        // Opened with share = true, so the page offers its more button, ivMore.
        app.guide.bubble.AppUtils.openWebPage(RuntimeEnvironment.getApplication(), "https://docs.example/notice/", share = true)
        val (page, _) = openStarted()
        page.findViewById<View>(R.id.ivMore).performClick()
        idleMain()
        // The popup's content is accepted either as a view holding an android.R.id.list ListView
        // or as that ListView itself.
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(android.R.id.list)
            ?: shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        assertEquals("复制链接", (items.adapter.getItem(0) as MenuItem).title)
        items.performItemClick(null, 0, 0)
        idleMain()

        val clipboard = page.getSystemService(ClipboardManager::class.java)
        // The copied link is the URL passed to openWebPage, not a backend /pages/ address.
        assertEquals("https://docs.example/notice/", clipboard.primaryClip!!.getItemAt(0).text)
    }

    /** A link that asks for a header colour written without its '#' opens with the app's own header. */
    @Test
    fun aHeaderColourThatCannotBeReadKeepsTheAppsHeader() {
        app.guide.bubble.AppUtils.openWebPage(RuntimeEnvironment.getApplication(), "https://docs.example/notice/?headerBackgroundColor=ffffff")
        val (page, _) = openStarted()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun thePageSetsItsUiAndOpensAnotherPage() {
        val (page, webView) = openPage()
        // displayHeader arrives as the string "false", and the toolbar is expected to hide on it.
        dispatch(webView, "rg_webview_ui_config", """{"displayHeader":"false"}""")
        idleMain()
        assertEquals(View.GONE, page.findViewById<View>(R.id.toolbar).visibility)

        dispatch(webView, "rg_open_webview", """{"url":"https://docs.example/next/"}""")
        idleMain()
        // rg_open_webview starts a new screen, built here by openStarted, whose WebView loads the
        // given URL under the backend prefix.
        val (_, next) = openStarted()
        assertEquals(backendPage("docs.example/next/"), shadowOf(next).lastLoadedUrl)
    }

    @Test
    fun aFileInputOpensTheDocumentPicker() {
        val (_, webView) = openPage()
        // what the engine does when the page's <input type="file"> is tapped (handing the result back to the
        // page needs the engine's FileChooserParams.parseResult, which Robolectric lacks)
        webView.webChromeClient!!.onShowFileChooser(webView, {}, object : WebChromeClient.FileChooserParams() {
            // Single-file mode with one image accept type. The empty lambda stands in for the
            // page's callback, which this test never sees called.
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })
        // The chooser request starts FileValueCallbackActivity. Building that activity runs its
        // own document request, which must be ACTION_OPEN_DOCUMENT with the page's accept type,
        // not the ACTION_GET_CONTENT that createIntent returns.
        val chooser = Robolectric.buildActivity(FileValueCallbackActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val open = shadowOf(chooser).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.action)
        assertEquals("image/*", open.type)
    }

    @Test
    fun aMailtoLinkOpensTheMailChooserInsteadOfLoading() {
        val (page, webView) = openPage()
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("mailto:support@app.example")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the WebView does not load the mailto: URL itself.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request))
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent in EXTRA_INTENT; its EXTRA_EMAIL array holds just the
        // address from the link.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
