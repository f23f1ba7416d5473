/*
 * Chrome client that mirrors page load progress into the progress bar and page titles into the
 * toolbar; WebFragment places it at the tail of its chrome client chain.
 */
package account

import android.webkit.WebView
import androidx.core.view.isVisible
import app.guide.bubble.orDefault
import app.webview.chrome.DelegatingChromeClient
import io.belvinor.match.databinding.FragmentWebBinding

class ProgressWebChromeClient(private val binding: FragmentWebBinding) : DelegatingChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        binding.progressBar.progress = newProgress
        // The bar hides once progress reaches 100 and reappears for any lower value.
        binding.progressBar.isVisible = newProgress != 100
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // A fallback title is shown when the page's title is empty.
        binding.toolbar.title = title.orDefault("网址详情")
    }
}
