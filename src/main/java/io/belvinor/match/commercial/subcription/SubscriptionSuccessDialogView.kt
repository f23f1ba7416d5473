/*
 * Builds the success view shown after subscribing. It inflates its layout, gives the panel a white
 * background with 20f rounded corners and the OK button a red-orange background with 50f corners,
 * and adds a press-alpha effect to the button. A throttled click on the button goes to a
 * SuccessOkClickAction built with this view. onOkClickListener is a no-op until a caller sets it.
 */
package io.belvinor.match.commercial.subcription

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ShapeDrawables
import app.guide.bubble.setPressedAlpha as applyPressAlpha
import app.match.subscription.SuccessOkClickAction
import app.core.match.databinding.ViewDialogSubscriptionSuccessBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

@SuppressLint("ViewConstructor")
class SubscriptionSuccessDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: ViewDialogSubscriptionSuccessBinding

  var onOkClickListener: () -> Unit = {}

  init {
    LayoutInflater.from(context).inflate(R.layout.view_dialog_subscription_success, this)
    binding = ViewDialogSubscriptionSuccessBinding.bind(this)
    binding.apply {
      layDialog.background = ShapeDrawables.createRoundedGradient(R.color.commercialWhite, 20f)
      tvOk.background = ShapeDrawables.createRoundedGradient(R.color.commercialRedOrange, 50f)
      tvOk.applyPressAlpha()
      tvOk.setThrottledClickListener(action = SuccessOkClickAction(this@SubscriptionSuccessDialogView))
    }
  }
}
