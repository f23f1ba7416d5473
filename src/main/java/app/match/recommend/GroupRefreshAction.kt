/*
 * Refreshes the owner's target page group by the count received since the last receive, skipping
 * the call when that count is zero or below.
 */
package app.match.recommend

import app.guide.bubble.AppUtils

internal class GroupRefreshAction(val callback: GirlReceiveFragment.FinishCallback) : () -> Unit {
    override fun invoke() {
        callback.owner.apply {
            if (countSinceLastReceive > 0) {
                AppUtils.refreshGroup(getTargetPage(), countSinceLastReceive)
            }
        }
    }
}
