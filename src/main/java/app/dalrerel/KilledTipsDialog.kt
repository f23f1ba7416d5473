/*
 * Shows a full-screen tip dialog with a dimmed gradient backdrop and the text held in content, and
 * a throttled tap on that backdrop dismisses it. Each time the dialog resumes, the right-hand
 * layout slides up by 100 dp and stays there, and animationEndCallback fires when that slide ends.
 * dismissCallback fires after the dialog is dismissed. content is read when the binding action
 * runs, so it must be set before then.
 */
package app.dalrerel

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.guide.bubble.dpToPx
import app.push.util.setThrottledClickListener
import app.ui.BaseDialogFragment
import app.ui.anim.TrapezoidDrawable
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentKilledTipsBinding

internal class KilledTipsDialog : BaseDialogFragment<FragmentKilledTipsBinding>() {

    /**
     * Both callbacks default to no-ops, so the dialog still works when callers set neither.
     */
    var dismissCallback = {}
    var animationEndCallback = {}

    var content = ""

    // The setter-call forms Kotlin callers use.
    @JvmName("dismissCallback") fun setDismissCallback(callback: () -> Unit) { dismissCallback = callback }
    @JvmName("content") fun setContent(text: String) { content = text }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal, whatever closed the dialog.
        dismissCallback()
    }

    override fun onResume() {
        super.onResume()
        // The negative end Y delta below moves rightLayout up by this offset, while X and the
        // start Y stay at zero relative to the view itself.
        val offset = dpToPx(requireActivity(), 100)
        binding.rightLayout.startAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, -offset.toFloat())
            .apply {
                duration = 500
                // fillAfter keeps the layout drawn at its moved position after the 500 ms run
                // instead of snapping back, though as a view animation it leaves the touch area
                // where layout placed it.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }
                    // Each onResume starts a new animation, so coming back to the dialog fires
                    // animationEndCallback again.
                    override fun onAnimationEnd(animation: Animation?) {
                        animationEndCallback()
                    }
                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        )
    }

    override fun createBindingInflater() = FragmentKilledTipsBinding::inflate

    override fun unspecifiedPageName() = PageName.DATINGKILL

    /**
     * The block runs with the binding as receiver, so layContainer, tvTips and tvContent are its
     * views, and content is read only when the block runs.
     */
    override fun createBindingAction(): (FragmentKilledTipsBinding.() -> Unit)? {
        return {
            layContainer.setBackground(ShapeDrawables.createGradient(
                colorStart = R.color.black40,
                colorEnd = R.color.black,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            ))
            tvTips.setBackground(TrapezoidDrawable(requireContext()))
            tvContent.setText(content)

            layContainer.setThrottledClickListener {
                dismiss()
            }
        }
    }

    override fun getThemeStyle() = R.style.Theme_Base_EventTime

    override fun getColorStyle() = 2

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }
}
