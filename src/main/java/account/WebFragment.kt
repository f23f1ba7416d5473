/*
 * Shows a web page in a fragment and acts as the WebUiHost for it. Launch arguments supply the URL
 * and the toolbar and share flags. When the view is created, it builds an IfWeb container around
 * the layout's web view, wires in both hybrid bridges, the progress chrome client and the logout
 * handler, and loads the page. It then applies UI parameters taken from the URL query. Most host
 * setters here do nothing, so only header visibility, close, opening another web view and toasts
 * take effect.
 */
package account

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import app.binding.base.BaseBindingFragment
import app.config.AppConfig
import app.guide.bubble.putAll
import app.guide.bubble.webview
import app.push.util.setThrottledClickListener
import app.util.ToastUtils
import app.webview.jkhybrid.JikeHybridBridge as HybridHandlerBridge
import app.webview.jkhybrid.JikeOpenHybridBridge as OpenHybridHandlerBridge
import app.webview.hybrid.GsonHolder
import app.webview.hybrid.ui.bar.WebUiHost
import io.belvinor.android.webview.IfWeb
import io.belvinor.android.webview.hybrid.scheme.ui.WebUiParam
import io.belvinor.match.databinding.FragmentWebBinding
import org.json.JSONObject

class WebFragment : BaseBindingFragment<FragmentWebBinding>(), WebUiHost {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentWebBinding
        = FragmentWebBinding::inflate

    /**
     * Bundle.getBoolean returns false for absent keys, so when this runs, showToolbar becomes
     * false unless the caller passes web_tool_bar as true; a missing url becomes an empty string.
     */
    override fun getArgsCallback(): Bundle.() -> Unit
        = {
            url = getString("url") ?: ""
            webShare = getBoolean("web_share")
            showToolbar = getBoolean("web_tool_bar")
        }

    /**
     * Must be assigned by the arguments callback before the view callback or the copy link action
     * reads it.
     */
    lateinit var url: String
    private var webShare: Boolean = false
    private var showToolbar: Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun getViewCreatedCallback(): FragmentWebBinding.() -> Unit
        = views@{
            IfWeb.Builder(requireActivity()).apply {
                webView = this@views.webView
                // Both bridges wrap the same web view, and each is added as a handler interface
                // and later given the logout handler.
                jkHandlerInterface = HybridHandlerBridge(webView)
                jkOpenHandlerInterface = OpenHybridHandlerBridge(webView)
                addHandlerInterface(jkHandlerInterface)
                addHandlerInterface(jkOpenHandlerInterface)
                // The fragment itself serves as the JS handler configuration.
                jsHandlerConfig = this@WebFragment
                val progressClient = ProgressWebChromeClient(this@views)
                // With no chrome client yet, the progress client is both the active client and the
                // chain's tail.
                if (webChromeClient == null) {
                    webChromeClient = progressClient
                    fallbackChromeClient = progressClient
                } else {
                    // Append the progress client to the end of the existing chrome client chain
                    fallbackChromeClient?.let {
                        // The old tail forwards to the progress client as both client and
                        // delegate, and the progress client becomes the new tail.
                        it.client = progressClient
                        it.delegate = progressClient
                    }
                    fallbackChromeClient = progressClient
                }
                RegisterLogoutHandler.invoke(jkHandlerInterface)
                RegisterLogoutHandler.invoke(jkOpenHandlerInterface)
            }.build().apply {
                val pageUrl = this@WebFragment.url
                // The page is loaded through IfWeb.pageUrl with an empty extra header map.
                webView.loadUrl(IfWeb.pageUrl(pageUrl), LinkedHashMap<String, String>())
                webUiHandler?.let { handler ->
                    // UI params come from the page's query and from the query of a nested "url" parameter
                    val json = JSONObject()
                    val data = Uri.parse(pageUrl)
                    // A parse failure stops collection but keeps the keys already added. For
                    // example, ?url=https%3A%2F%2Fx%2Fp%3Fa%3D1 contributes both url and a=1.
                    runCatching {
                        data.queryParameterNames.forEach { name ->
                            json.putAll(name to data.getQueryParameter(name))
                        }
                        data.getQueryParameter("url")?.let { innerUrl ->
                            val urlData = Uri.parse(innerUrl)
                            urlData.queryParameterNames.forEach { name ->
                                json.putAll(name to urlData.getQueryParameter(name))
                            }
                        }
                    }
                    // Gson maps the collected keys onto WebUiParam fields.
                    val param = GsonHolder.gson.fromJson(json.toString(), WebUiParam::class.java)
                    handler.webUiParam = param
                    // The setters below act on whatever host the handler reports.
                    val host = handler.webUiHost
                    if (param != null) {
                        host.setHeaderVisibility(if (param.displayHeader()) View.VISIBLE else View.GONE)
                        host.setFooterVisibility(if (param.displayFooter()) View.VISIBLE else View.GONE)
                        // Colors change only when the page supplies a custom value.
                        if (param.hasCustomHeaderForegroundColor()) {
                            host.setHeaderForegroundColor(param.headerForegroundColor())
                        }
                        if (param.hasCustomHeaderBackgroundColor()) {
                            host.setHeaderBackgroundColor(param.headerBackgroundColor())
                        }
                        // Pages send disable flags, so they are inverted for the enable setters.
                        host.setLongPressEnabled(!param.disableLongPress())
                        host.setHeaderShareIconVisible(param.displayHeaderShareIcon())
                        host.setShadowVisible(param.displayShadow())
                        host.setPanBackEnabled(!param.disablePanBack())
                    }
                }
            }

            // This runs after the UI parameters are applied, so if the handler's host is this
            // fragment, the argument flag replaces any header visibility set above.
            toolbar.isVisible = showToolbar
            toolbar.setNavigationOnClickListener(BackClickListener(this@WebFragment))
            // This is a placeholder until ProgressWebChromeClient receives the page title.
            toolbar.title = "加载中..."
            // The more button appears only when web_share was passed as true.
            ivMore.isVisible = webShare
            ivMore.setThrottledClickListener(MoreMenuInvoker(this@WebFragment))
            // This is a process-wide WebView setting, enabled only in debug builds.
            WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug())
        }

    /**
     * INVISIBLE and GONE both hide the toolbar.
     */
    override fun setHeaderVisibility(visibility: Int) {
        binding.toolbar.isVisible = visibility == View.VISIBLE
    }

    /**
     * Footer, color, long-press, share icon, pan-back and shadow requests are accepted but have no
     * effect here.
     */
    override fun setFooterVisibility(visibility: Int) {
    }

    override fun close() {
        // Finishes the whole hosting activity, not just this fragment.
        finishActivity()
    }

    override fun setHeaderForegroundColor(@ColorInt color: Int) {
    }

    override fun setHeaderBackgroundColor(@ColorInt color: Int) {
    }

    override fun setLongPressEnabled(enabled: Boolean) {
    }

    override fun openWebView(url: String) {
        context2.webview(url)
    }

    override fun setHeaderShareIconVisible(visible: Boolean) {
    }

    override fun setPanBackEnabled(enabled: Boolean) {
    }

    override fun setShadowVisible(visible: Boolean) {
    }

    override fun showToast(message: String, duration: Int) {
        // ToastUtils receives 0 whatever duration the page asks for.
        ToastUtils.show(message, 0)
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Steps the web view back one history entry and returns true when it can; otherwise returns
     * false and leaves the web view unchanged.
     */
    override fun hasToolbar(): Boolean {
        binding.webView.run {
            return if (canGoBack()) {
                goBack()
                true
            } else false
        }
    }

    companion object {
        /**
         * Keeps the copy link item in the overflow list rather than as an action icon.
         */
        const val menuFlags = MenuItem.SHOW_AS_ACTION_NEVER
    }
}
