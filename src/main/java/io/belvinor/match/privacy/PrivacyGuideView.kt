/*
 * Shows privacy guide content in a vertical LinearLayout, either as a web page or as styled text.
 * A non-empty contentUrl makes the constructor show the frame container and load that URL into a
 * WebView created at runtime. An empty contentUrl shows the scroll view and fills its text through
 * applySpanText with a PrivacyDialogBuilder. Both containers are capped at 40% of the screen
 * height.
 */
package io.belvinor.match.privacy

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.config.AppConfig.screenHeight
import app.guide.bubble.applyMaxHeight
import app.privacy.dialog.PrivacyDialogBuilder
import app.push.util.applySpanText
import app.sdk.monitor.Looker
import app.sdk.monitor.SentryMessageCapture as LookerLogTask
import app.ui.binding.ViewPrivaryGuideBinding
import io.belvinor.match.R

class PrivacyGuideView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  contentUrl: String = ""
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ViewPrivaryGuideBinding

  init {

    orientation = VERTICAL

    View.inflate(context, R.layout.view_privary_guide, this)

    // Fails the same way a generated view binding does when the layout lacks a view
    fun <T : View> bindView(id: Int): T =
      findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val mainContainer = bindView<FrameLayout>(R.id.layContent)
    val scrollView = bindView<NestedScrollView>(R.id.scrollView)
    val text = bindView<TextView>(R.id.tvContent)

    binding = ViewPrivaryGuideBinding(
      this,
      mainContainer,
      scrollView,
      text
    )

    // Exactly one container is visible, chosen only by whether contentUrl is empty.
    mainContainer.isVisible = contentUrl.isNotEmpty()
    scrollView.isVisible = contentUrl.isEmpty()

    // For example, on a 2000 px tall screen the cap is (2000 * 0.4).toInt() = 800 px, for both
    // containers.
    scrollView.applyMaxHeight(maxHeight = (screenHeight() * 0.4).toInt())
    mainContainer.applyMaxHeight(maxHeight = (screenHeight() * 0.4).toInt())

    if (contentUrl.isNotEmpty()) {
      // Creating a WebView can throw on some devices. The failure is sent to Looker when it is
      // installed and logged otherwise; webView becomes null, so the frame stays empty.
      val webView = try {
        WebView(context)
      } catch (e: Exception) {
        val event = e.toString()
        val logTask = LookerLogTask(event)
        if (Looker.installed) {
          logTask.invoke()
        } else {
          Log.e("Looker", "Looker Not Installed!! when " + "log")
        }
        null
      }

      webView?.run {
        // Fills the capped frame, so the page scrolls inside the 40% height limit.
        layoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT
        )
        loadUrl(contentUrl)
        binding.layContent.addView(this)
      }
    } else {
      text.applySpanText(
        PrivacyDialogBuilder(contentUrl, context)
      )
    }
  }
}
