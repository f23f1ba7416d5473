/*
 * Shows a centered placeholder with an optional icon, title, content and action button, and
 * reports one analytics event when asked. bindState fills the views and stores the track type.
 * trackShow then reads the title, or the content when the title is empty, so it must follow
 * bindState to report the bound text.
 */
package io.belvinor.match.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.guide.bubble.rippled as applyRipple
import app.guide.bubble.showIf as bindVisibility
import app.guide.bubble.dpToPx
import app.guide.bubble.getColorCompat
import app.guide.bubble.getPageNameProvider
import app.guide.bubble.trackEvent
import app.ui.common.ShapeDrawables
import app.ui.match.binding.ViewEmptyBinding
import app.match.track.ContentTypeTrackBlock
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class EmptyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding: ViewEmptyBinding
  private var trackType = ""

  private val trackContent: String
    get() = if (binding.tvTitle.text.toString().isEmpty()) {
      binding.tvContent.text.toString()
    } else {
      binding.tvTitle.text.toString()
    }

  private var showTracked = false

  init {
    orientation = VERTICAL
    val padding = context.dpToPx(40)
    // Only the horizontal padding becomes 40 dp; the vertical padding keeps whatever the
    // attributes set.
    setPadding(padding, paddingTop, padding, paddingBottom)
    gravity = Gravity.CENTER
    setBackgroundColor(context.getColorCompat(R.color.bg1))
    inflate(context, R.layout.view_empty, this)
    binding = ViewEmptyBinding.bind(this)
  }

  fun trackShow() {
    // 每个实例只上报一次
    if (!showTracked) {
      context.getPageNameProvider()?.trackEvent("blank_state_indicator_view", ContentTypeTrackBlock(trackContent, trackType))
      // The flag is set even when no page name provider is found, so a missing provider is never
      // retried.
      showTracked = true
    }
  }

  fun bindState(
      icon: Int? = null,
      content: String = "",
      title: String = "",
      button: String = "",
      trackType: String = "",
      canClose: Boolean = true,
      gravity: Int = Gravity.CENTER,
      onClickBtn: (() -> Unit)? = null
  ) = binding.run {
    // The icon!! call relies on the apply block running only when the visibility check passed.
    ivIcon.bindVisibility { icon != null }?.apply { setImageResource(icon!!) }
    tvContent.bindVisibility { content.isNotEmpty() }?.apply { text = content }
    tvTitle.bindVisibility { title.isNotEmpty() }?.apply { text = title }

    btnEmptyView.bindVisibility { button.isNotEmpty() }?.apply {
      text = button
      background = ShapeDrawables.createRoundedDrawable(R.color.brand, Float.MAX_VALUE)
      applyRipple()
      setThrottledClickListener { onClickBtn?.invoke() }
    }
    // Here gravity is the parameter, which shadows the layout's own gravity, so it aligns only the
    // content text.
    tvContent.gravity = gravity
    // The qualifier is needed because the trackType parameter shadows the field.
    this@EmptyView.trackType = trackType
  }

  companion object {
    /** The text [view] tracks with: its title, or its content when the title is empty. */
    @JvmStatic
    fun readTrackContent(view: EmptyView): String = view.trackContent
  }
}
