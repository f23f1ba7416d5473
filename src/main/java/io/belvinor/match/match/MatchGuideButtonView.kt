/*
 * Builds a guide card whose OK button sends taps to the replaceable onClickListener. Unlike the
 * dialog views, its binding is public, and the rounded card background goes on an inner view
 * rather than on this layout.
 */
package io.belvinor.match.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.AppUtils
import app.match.recommend.EmptyCallback
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.databinding.ViewMatchGuideButtonBinding

class MatchGuideButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewMatchGuideButtonBinding =
        ViewMatchGuideButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is read on each tap, so it can be assigned after construction; until then,
     * EmptyCallback runs.
     */
    var onClickListener: () -> Unit = EmptyCallback

    init {
        with(binding) {
            btnOk.apply {
                AppUtils.setTouchFeedback(this)
                setThrottledClickListener(this) {
                    onClickListener.invoke()
                }
                background = ShapeDrawables.createRoundedDrawable(
                    R.color.live_primary,
                    cornerRadius = Float.MAX_VALUE,
                )
            }

            // Inside with(binding), background refers to the layout's child view of that name, so
            // only that child gets the 20-radius card shape.
            background.background = ShapeDrawables.createRoundedDrawable(
                R.color.alert_dialog_bg_color,
                cornerRadius = 20F,
            )
        }
    }
}
