/*
 * Builds the body of a rounded dialog that offers a super like. The view inflates its layout into
 * itself and fills the title, subtitle and button text with AppUtils.getCallName(). Taps on the
 * two buttons are sent to replaceable listener properties, which are read at tap time, so callers
 * may assign them after construction.
 */
package io.belvinor.match.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import app.guide.bubble.AppUtils
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.databinding.DialogFeaturedLikeBinding
import unnamed.EmptySecondUnitAction

class FeaturedLikeDialogView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private val binding: DialogFeaturedLikeBinding =
        DialogFeaturedLikeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both default to shared no-op actions. The click lambdas call whichever function is current,
     * so replacing these later still takes effect.
     */
    var onSuperLikeListener: () -> Unit = EmptySecondUnitAction.superLike
    var onCancelListener: () -> Unit = EmptySecondUnitAction.cancel

    /**
     * This is computed once at construction, so a later change of the call name does not reach the
     * title.
     */
    val title = AppUtils.getCallName() + "很受欢迎"

    init {
        background = ShapeDrawables.createRoundedDrawable(
            R.color.alert_dialog_bg_color,
            cornerRadius = 20f,
        )

        // Padding is given in dp and converted for this context: 15 at the sides and 20 at top and
        // bottom.
        updatePadding(
            left = AppUtils.dpToPx(context, 15),
            top = AppUtils.dpToPx(context, 20),
            right = AppUtils.dpToPx(context, 15),
            bottom = AppUtils.dpToPx(context, 20),
        )

        with(binding) {
            tvTitle.text = title

            tvSubtitle.text = "${AppUtils.getCallName()}在橙非常受欢迎，升级你的喜欢为“很想认识”，让${AppUtils.getCallName()}立刻看到你，成功率大翻倍！"
            btnSuperLike.run {
                text = "很想认识${AppUtils.getCallName()}"
                background = ShapeDrawables.createRoundedDrawable(
                    R.color.live_primary,
                    cornerRadius = Float.MAX_VALUE,
                )
                AppUtils.setTouchFeedback(this)

                setThrottledClickListener(this) {
                    onSuperLikeListener.invoke()
                }
            }

            tvCancel.run {
                setThrottledClickListener(this) {
                    onCancelListener.invoke()
                }
            }
        }
    }
}
