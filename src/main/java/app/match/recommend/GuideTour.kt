/*
 * Shows a two-step coach mark over the like and pass buttons. showGuide chains showTipButton calls
 * through dismiss callbacks, so the pass tip appears only after the like tip is dismissed, and the
 * finish callback runs after the second tip. The guide field holds the Guide currently shown so
 * the tip's click handler can dismiss it. Each showTipButton call replaces it.
 */
package app.match.recommend

import androidx.fragment.app.Fragment
import android.view.View
import app.guide.bubble.AppUtils
import app.guide.core.GuideBuilder
import app.guide.core.GuideStep
import app.pref.AppPrefs
import io.belvinor.android.widget.guideview.guide.Guide
import io.belvinor.android.widget.guideview.mask.MaskView
import io.belvinor.match.match.MatchGuideButtonView
import io.belvinor.match.R

class GuideTour {
    @JvmField
    var guide: Guide? = null

    /**
     * 依次展示喜欢和跳过按钮的引导，只展示一次
     */
    fun showGuide(
        fragment: Fragment,
        btnLike: View,
        btnPass: View,
        onFinishedCallback: () -> Unit
    ) {
        // Once the preference flag is set, the tour is skipped and the callback runs at once, so
        // callers still continue.
        if (AppPrefs.matchLikeButtonGuide.get()) {
            onFinishedCallback()
            return
        }

        showTipButton(
            fragment, btnLike, "点击按钮代表他还不错，可以为他增加「生命值」。", R.drawable.ill_datingkill_guide_2
        ) {
            showTipButton(
                fragment, btnPass, "如果你不喜欢他，点击可以看下一个资料，但这个操作会减少他的「生命值」，慎重！当他生命值耗尽将无法正常使用橙。", R.drawable.ill_datingkill_guide_1
            ) {
                onFinishedCallback()
            }
        }

        // The flag is written right after the first tip is shown, not after the tour ends. Leaving
        // partway through therefore still counts as seen.
        AppPrefs.matchLikeButtonGuide.set(true)
    }

    fun showTipButton(
        fragment: Fragment,
        target: View,
        tipsContent: String,
        iconRes: Int,
        callback: () -> Unit
    ) {
        val context = fragment.requireContext()
        val tips = MatchGuideButtonView(context)

        //Guide
        val ctx = fragment.requireContext()
        val builder = GuideBuilder().apply {
            val step = GuideStep(tips)
            GuideConfigurer(step)
            steps.add(step)
            // The real target stays hidden while the mask is up and is made visible again when the
            // guide exits.
            enterAction = { target.visibility = View.INVISIBLE }
            exitAction = { target.visibility = View.VISIBLE }
            dismissListener = { _ -> callback() }

            val statusBarHeight: Int
            // The status bar height comes from the platform dimen. If that resource is not found,
            // the id is 0 and the height falls back to 0.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
            this.statusBarHeight = statusBarHeight
            offset = AppUtils.calcGuideOffset(ctx, target.layoutParams.width)
            paddingLeft = 0
            paddingTop = 0
            paddingRight = 0
            paddingBottom = 0
        }

        tips.binding.apply {
            tvTips.text = tipsContent
            iconImage.setImageResource(iconRes)
        }

        guide = Guide(MaskView(ctx), builder, null)

        //Button
        tips.onClickListener = { guide?.dismissAnimated() }
        guide?.show(target)
    }
}
