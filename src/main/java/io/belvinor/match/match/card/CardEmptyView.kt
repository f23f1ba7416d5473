/*
 * Shows the empty state for the card area: an EmptyView for the main content plus a "card more"
 * panel with a title, content text, image and button. setCardMoreVisible toggles the panel.
 * bindCardMore fills the panel's texts, colours it by an enable flag and wires its button to log a
 * click before calling the caller's listener.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.guide.bubble.applyPressFeedback
import app.guide.bubble.findPageNameProvider
import app.guide.bubble.getMatchCount
import app.guide.bubble.trackClick
import app.match.track.PaymentMatchConfig
import app.push.util.setThrottledClickListener
import app.ui.binding.EmptyStateBinding
import app.ui.common.ShapeDrawables
import app.util.StringBuilderFactory
import io.belvinor.match.R
import io.belvinor.match.base.widget.EmptyView

/**
 * 卡片 空状态页
 */
class CardEmptyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  val binding: EmptyStateBinding

  /**
   * Gives callers the inner EmptyView for the main empty content without going through binding.
   */
  val emptyView: EmptyView get() = binding.layEmptyContent

  init {
    LayoutInflater.from(context).inflate(R.layout.card_empty_view, this)
    val btnCardMore = findViewById<TextView>(R.id.btnCardMore) ?: throw missingView(R.id.btnCardMore)
    val imgCardMore = findViewById<ImageView>(R.id.imgCardMore) ?: throw missingView(R.id.imgCardMore)
    val layCardMore = findViewById<ConstraintLayout>(R.id.layCardMore) ?: throw missingView(R.id.layCardMore)
    val layEmptyContent = findViewById<EmptyView>(R.id.layEmptyContent) ?: throw missingView(R.id.layEmptyContent)
    val tvCardMoreContent = findViewById<TextView>(R.id.tvCardMoreContent) ?: throw missingView(R.id.tvCardMoreContent)
    val tvCardMoreTitle = findViewById<TextView>(R.id.tvCardMoreTitle) ?: throw missingView(R.id.tvCardMoreTitle)
    binding = EmptyStateBinding(
      this,
      btnCardMore,
      imgCardMore,
      layCardMore,
      layEmptyContent,
      tvCardMoreContent,
      tvCardMoreTitle
    )
  }

  // 布局中缺少必需的控件时抛出
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  fun setCardMoreVisible(visible: Boolean) {
    // isVisible = false sets GONE, so the hidden panel also gives up its layout space.
    binding.layCardMore.isVisible = visible
  }

  fun bindCardMore(content: String, btnText: String, enable: Boolean, clickListener: (() -> Unit)?) {
    binding.tvCardMoreContent.text = content
    binding.btnCardMore.text = btnText
    // enable only selects the colour for the panel and the button. The button keeps its click
    // listener either way, and new drawables are built on every call.
    binding.layCardMore.background = ShapeDrawables.createRoundedDrawable(
      color = if (enable) R.color.match_button_pink else R.color.empty_layout_bg_disable,
      radius = 10f,
      shadowAlpha = 0.2f
    )
    binding.btnCardMore.background = ShapeDrawables.createRoundedDrawable(
      color = if (enable) R.color.match_button_pink else R.color.empty_layout_bg_disable,
      radius = Float.MAX_VALUE
    )
    with(binding.btnCardMore) {
      applyPressFeedback()
      // The click is logged as "recommend_more_click" only if a page name provider is found from
      // the view's context. clickListener runs after that in either case and may be null.
      setThrottledClickListener {
        findPageNameProvider(this@CardEmptyView.context)?.trackClick(
          "recommend_more_click",
          PaymentMatchConfig
        )
        clickListener?.invoke()
      }
    }

    // The title joins "多认识", the getMatchCount() value at bind time and "位新朋友". It shows a new
    // count only after bindCardMore runs again.
    binding.tvCardMoreTitle.text = StringBuilderFactory
      .createBuilder(binding.tvCardMoreTitle, "tvCardMoreTitle", "多认识")
      .append(getMatchCount())
      .append("位新朋友")
      .toString()
  }
}
