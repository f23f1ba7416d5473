/*
 * Builds a blurred overlay for a card that holds an unlock button, two check boxes, an icon and
 * two texts in a CheckItemBinding. It consumes every touch that reaches it, so views under it get
 * none. Only the button reacts: its throttled clicks go to a DeadShadowButtonClick built from this
 * view. onButtonClick starts as NoOpCallbackOne.instance until a caller assigns another handler.
 */
package io.belvinor.match.match.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.guide.bubble.applyPressFeedback
import app.match.card.ui.DeadShadowButtonClick
import app.match.card.ui.NoOpCallbackOne
import app.push.util.setThrottledClickListener
import app.ui.binding.CheckItemBinding
import app.ui.common.ShapeDrawables
import eightbitlab.com.blurview.BlurView
import io.belvinor.match.R

class CardDeadShadowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BlurView(context, attrs, defStyleAttr) {
  val binding: CheckItemBinding
  var onButtonClick: () -> Unit
  var selectedState = false

  init {
    LayoutInflater.from(context).inflate(R.layout.card_dead_shadow, this)
    val button = findViewById<TextView>(R.id.btnUnlock) ?: throw missingView(R.id.btnUnlock)
    val cbxSwitch = findViewById<CheckBox>(R.id.cbxSwitch) ?: throw missingView(R.id.cbxSwitch)
    val cbxSwitchIcon = findViewById<CheckBox>(R.id.cbxSwitchIcon) ?: throw missingView(R.id.cbxSwitchIcon)
    val icon = findViewById<ImageView>(R.id.img) ?: throw missingView(R.id.img)
    val tvSummary = findViewById<TextView>(R.id.tvSummary) ?: throw missingView(R.id.tvSummary)
    val tvTitle = findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)
    binding = CheckItemBinding(this, button, cbxSwitch, cbxSwitchIcon, icon, tvSummary, tvTitle)
    // Assigned in init so the non-null property has a value before any click can arrive.
    onButtonClick = NoOpCallbackOne.instance

    button.background = ShapeDrawables.createRoundedDrawable(
      color = R.color.card_shadow_bg,
      radius = Float.MAX_VALUE
    )

    button.applyPressFeedback()
    button.setThrottledClickListener(DeadShadowButtonClick(this))
  }

  // 布局中缺少必需的控件时抛出
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  /**
   * Returning true consumes every touch that no child takes, so views under the overlay never see
   * it. The unlock button still gets clicks because a ViewGroup offers each touch to its children
   * before its own onTouchEvent.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return true
  }
}
