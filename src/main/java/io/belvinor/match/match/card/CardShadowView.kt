/*
 * Provides a blurred lock overlay with an icon, a title and a pink unlock button, held in a
 * TextImageTextBinding. It consumes every touch no child takes, so views beneath get none. Button
 * clicks are throttled and passed to a ShadowButtonClick built from this view. onButtonClick
 * starts as NoOpCallbackTwo.instance until a caller assigns its own handler.
 */
package io.belvinor.match.match.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import app.guide.bubble.applyPressFeedback
import app.match.card.ui.NoOpCallbackTwo
import app.match.card.ui.ShadowButtonClick
import app.push.util.setThrottledClickListener
import app.ui.binding.TextImageTextBinding
import app.ui.common.ShapeDrawables
import eightbitlab.com.blurview.BlurView
import io.belvinor.match.R

class CardShadowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BlurView(context, attrs, defStyleAttr) {

  val binding: TextImageTextBinding
  var onButtonClick: () -> Unit
  var selectedState = false
  init {
    LayoutInflater.from(context).inflate(R.layout.card_shadow, this)
    val button = findViewById<TextView>(R.id.btnUnlock) ?: throw missingView(R.id.btnUnlock)
    val icon = findViewById<ImageView>(R.id.img) ?: throw missingView(R.id.img)
    val tvTitle = findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)
    binding = TextImageTextBinding(this, button, icon, tvTitle)
    onButtonClick = NoOpCallbackTwo.instance
    button.background = ShapeDrawables.createRoundedDrawable(
      color = R.color.match_button_pink,
      radius = Float.MAX_VALUE
    )

    button.applyPressFeedback()
    button.setThrottledClickListener(ShadowButtonClick(this))
  }

  // 布局中缺少必需的控件时抛出
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  /**
   * The unlock button still gets clicks because a ViewGroup offers each touch to its children
   * before calling its own onTouchEvent.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // 拦截所有触摸事件
    return true
  }
}
