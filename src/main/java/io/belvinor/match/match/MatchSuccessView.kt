/*
 * Shows a match-success dialog. init styles the card and its two buttons and wires their taps to
 * replaceable listeners. setData then fills up to three avatars and the message from a
 * NewMatchsResponse. An empty list leaves every view as it was.
 */
package io.belvinor.match.match

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.AppUtils
import app.image.load.loadInto
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.ui.image.GradientPlaceholderStyle
import io.belvinor.android.core.data.NewMatchsResponse
import io.belvinor.match.R
import io.belvinor.match.databinding.DialogMatchSuccessBinding
import unnamed.EmptyUnitAction

class MatchSuccessView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private val binding: DialogMatchSuccessBinding =
        DialogMatchSuccessBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both default to shared no-op actions and are read on each tap, so callers may set them after
     * construction.
     */
    var onOkListener: () -> Unit = EmptyUnitAction.ok
    var onCancelListener: () -> Unit = EmptyUnitAction.cancel

    init {
        background = ShapeDrawables.createRoundedDrawable(
            R.color.alert_dialog_bg_color,
            cornerRadius = 20f,
        )

        with(binding) {
            btnOk.background = ShapeDrawables.createRoundedDrawable(
                R.color.match_success_ok_bg,
                cornerRadius = Float.MAX_VALUE,
            )

            AppUtils.setTouchFeedback(btnOk)
            setThrottledClickListener(btnOk) {
                onOkListener.invoke()
            }

            btnCancel.run {
                // The cancel button uses the same color as the card, and a 0.5 stroke makes its
                // edge visible against it.
                this.background = ShapeDrawables.createRoundedDrawable(
                    R.color.alert_dialog_bg_color,
                    cornerRadius = Float.MAX_VALUE,
                    strokeWidth = 0.5f,
                )

                AppUtils.setTouchFeedback(this)
                setThrottledClickListener(this) {
                    onCancelListener.invoke()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(response: NewMatchsResponse) {
        // With an empty list, the method returns before any view is touched, so avatars and text
        // from an earlier call remain.
        val users = response.data.takeIf { it.isNotEmpty() } ?: return

        binding.run {
            ivCenter.loadInto(
                imgUrl = users[0].avatar?.picUrl,
                ifGlideFactory = GradientPlaceholderStyle(),
            )

            // The size checks guard the indexes. Because ?. skips the call and its arguments on
            // null, users[1] and users[2] are read only when a view comes back. With two users,
            // for example, the right-hand check is 2 > 2, which is false.
            AppUtils.optionalView(ivLeft) { users.size > 1 }?.loadInto(
                imgUrl = users[1].avatar?.picUrl,
                ifGlideFactory = GradientPlaceholderStyle(),
            )

            AppUtils.optionalView(ivRight) { users.size > 2 }?.loadInto(
                imgUrl = users[2].avatar?.picUrl,
                ifGlideFactory = GradientPlaceholderStyle(),
            )

            // The number shown comes from response.count, not from how many avatars were loaded,
            // so it is not limited to three.
            tvContent.text = "你走开的短短时间，就收获${response.count}个新的“橙了”\n去看看TA们是谁，打个招呼认识一下吧~"
        }
    }
}
