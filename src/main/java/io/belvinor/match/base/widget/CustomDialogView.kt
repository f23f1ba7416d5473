/*
 * Builds a rounded dialog body with a title, optional text or image, an input field, and OK and
 * Cancel buttons, all reached through one view binding created in the constructor. Callers fill it
 * with updateContent and set handlers through the callback properties or setter functions. They
 * may also gate OK with setCancelCountdown. Throttled button clicks go to the stored callbacks.
 */
package io.belvinor.match.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.rippled as applyRipple
import app.guide.bubble.showIf as bindVisibility
import app.guide.bubble.dpToPx
import app.guide.bubble.dpToPxFloat
import app.guide.bubble.setTextOrHide
import app.ui.common.ShapeDrawables
import app.ui.match.binding.DialogCustomBinding
import io.belvinor.match.R
import app.config.AppConfig
import app.push.util.setThrottledClickListener

class CustomDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Both callbacks default to no-ops, so clicks made before a handler is set do nothing.
   */
  private var okCallback: (String) -> Unit = {}
  private var cancelCallback: () -> Unit = {}
  val binding: DialogCustomBinding

  var onBtnOkClick: (String) -> Unit
    get() = okCallback
    set(value) {
      okCallback = value
    }

  var onBtnCancelClick: () -> Unit
    get() = cancelCallback
    set(value) {
      cancelCallback = value
    }

  /**
   * The JVM name avoids a clash with the setter Kotlin generates for the onBtnOkClick property,
   * which has the same name and parameter type.
   */
  @JvmName("applyOnBtnOkClick")
  fun setOnBtnOkClick(callback: (String) -> Unit) {
    onBtnOkClick = callback
  }

  @JvmName("applyOnBtnCancelClick")
  fun setOnBtnCancelClick(callback: () -> Unit) {
    onBtnCancelClick = callback
  }

  init {
    setPadding(
      paddingLeft,
      context.dpToPx(20),
      paddingRight,
      context.dpToPx(15)
    )
    inflate(context, R.layout.dialog_custom, this)
    binding = DialogCustomBinding.bind(this)

    background = ShapeDrawables.createRoundedDrawable(R.color.bg1, 20f)
    binding.btnCancel.background = ShapeDrawables.createRoundedDrawable(R.color.border1, Float.MAX_VALUE, 0.5f)
    binding.btnOk.background = ShapeDrawables.createRoundedDrawable(R.color.brand, Float.MAX_VALUE)
    binding.input.background = ShapeDrawables.createRoundedDrawable(R.color.bg3, 10f)
    binding.btnCancel.applyRipple()
    binding.btnOk.applyRipple()

    binding.btnCancel.setThrottledClickListener { onBtnCancelClick() }
    // The input is read when OK is clicked, so the callback gets the text as typed at that moment.
    binding.btnOk.setThrottledClickListener {
      onBtnOkClick(binding.input.text.toString())
    }
    // Limits the scroll area to 60% of the screen height; for example, a 2000 px screen gives 1200
    // px.
    binding.scrollView.setMaxHeight((AppConfig.getScreenHeight() * 0.6f).toInt())
  }

  fun updateContent(
      title: String,
      content: String,
      contentRich: SpannedString? = null,
      imageDrawable: Drawable? = null,
      contentCenter: Boolean = false
  ) = binding.run {
    setTextOrHide(tvTitle, title)

    // When both are given, plain content wins. The link movement method is set only for rich text,
    // so its spans can be clicked.
    tvContent.bindVisibility { content.isNotEmpty() || contentRich != null }?.apply {
      if (content.isNotEmpty()) {
        text = content
      } else {
        movementMethod = LinkMovementMethod.getInstance()
        text = contentRich
      }

      if (contentCenter) {
        gravity = Gravity.CENTER_HORIZONTAL
      }
    }

    ivImage.bindVisibility { imageDrawable != null }?.apply {
      setImageDrawable(imageDrawable)
      setCornerRadius(context.dpToPxFloat(20), context.dpToPxFloat(20), 0f, 0f)
      // 有图片时去掉弹窗顶部留白
      this@CustomDialogView.setPadding(
        this@CustomDialogView.paddingLeft,
        context.dpToPx(0),
        this@CustomDialogView.paddingRight,
        this@CustomDialogView.paddingBottom
      )
    }

    // Makes run, and so updateContent, return Unit instead of the image view result of the
    // previous expression.
    Unit
  }

  fun setCancelCountdown(label: String, countdown: Long) {
    val btn = binding.btnOk.apply {
      // The button is enabled only when the countdown is zero or below.
      isEnabled = countdown <= 0L
      alpha = if (countdown > 0L) 0.5f else 1f
    }
    // For example, label "OK" with countdown 5 shows "OK(5s)", and at 0 it shows "OK". An empty
    // label stays empty whatever the countdown.
    setTextOrHide(
      btn, when {
        countdown <= 0L -> label
        label.isEmpty() -> label
        else -> "$label(${countdown}s)"
      }
    )
  }
}
