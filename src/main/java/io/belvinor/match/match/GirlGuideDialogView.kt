/*
 * Builds a rounded, vertical dialog body around the inflated ViewMatchGuideBinding layout. Its
 * single OK button sends taps to the replaceable onClickListener property.
 */
package io.belvinor.match.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import app.guide.bubble.AppUtils
import app.match.recommend.EmptyAction
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.databinding.ViewMatchGuideBinding

class GirlGuideDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMatchGuideBinding =
        ViewMatchGuideBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This starts as EmptyAction. The click lambda reads the property on each tap, so assigning it
     * after construction is enough.
     */
    var onClickListener: () -> Unit = EmptyAction

    init {
        // This stacks the children inflated above from top to bottom. Setting it after inflation
        // works because layout runs later.
        orientation = VERTICAL
        background = ShapeDrawables.createRoundedDrawable(
            R.color.alert_dialog_bg_color,
            cornerRadius = 20f,
        )

        // Top padding is 30 dp here, against 20 in the sibling dialog views; the sides are 15 and
        // the bottom is 20.
        updatePadding(
            left = AppUtils.dpToPx(context, 15),
            top = AppUtils.dpToPx(context, 30),
            right = AppUtils.dpToPx(context, 15),
            bottom = AppUtils.dpToPx(context, 20),
        )

        binding.btnOk.apply {
            background = ShapeDrawables.createRoundedDrawable(
                R.color.live_primary,
                cornerRadius = Float.MAX_VALUE,
            )
            AppUtils.setTouchFeedback(this)

            setThrottledClickListener(this) {
                onClickListener.invoke()
            }
        }
    }
}
