/*
 * Shows the card-button guide only while the fragment is still attached, and dismisses the guide
 * view's root from the guide callback.
 */
package app.match.recommend

import app.guide.bubble.AppUtils

/**
 * 仅在界面仍处于添加状态时展示引导
 */
class AddedCheckRunnable(
    private val holder: DelayedUpdateAction
) : Runnable {
    override fun run() {
        if (!holder.fragment.isAdded) return
        holder.fragment.showCardBtnGuide(holder.guideView) {
            AppUtils.dismissQuietly(holder.guideView.root)
        }
    }
}
