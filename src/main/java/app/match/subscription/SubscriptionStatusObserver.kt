/*
 * Updates the subscription screen from a status response. An active subscription shows its end
 * date and hides the purchase controls. Lapsed ones offer a restore button. Any other status shows
 * the not-subscribed text with the purchase options.
 */
package app.match.subscription

import android.view.View
import androidx.lifecycle.Observer
import app.ui.common.DateUtils
import app.guide.bubble.AppUtils
import io.belvinor.match.databinding.FragmentSubscriptionBinding as SubscriptionBinding
import io.belvinor.android.core.data.UserSubscriptionStatusResponse
import app.push.util.logWithTag

internal class SubscriptionStatusObserver(
  private val binding: SubscriptionBinding,
) : Observer<Any> {

  override fun onChanged(obj: Any) {
    val response = obj as UserSubscriptionStatusResponse
    response.status.toString().logWithTag("userSubscriptionStatus")
    // Matching is on exact strings, so a null or unknown status, or a different casing, falls to
    // the else branch.
    when (response.status) {
      "active" -> {
        binding.tvVipStatusTitle.text = "超级橙子已激活"
        // The subtitle is the formatted period end date plus an expiry suffix; the auto-renew text
        // is added only when cancelAtPeriodEnd is false.
        binding.tvVipStatusSubtitle.text = AppUtils.formatDate(DateUtils.parse(response.currentPeriodEndAt)) +
          "到期" + (if (response.cancelAtPeriodEnd) "" else "自动续订")
        binding.selectAmount1.visibility = View.GONE
        binding.selectAmount2.visibility = View.GONE
        binding.selectAmount3.visibility = View.GONE
        binding.tvOpen.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
      }
      // lapsed subscriptions can be restored
      "unpaid", "pastDue", "canceled" -> {
        binding.tvVipStatusTitle.text = "超级橙子等待恢复"
        // Only the end date with an expired suffix is shown; renewal state is ignored here.
        binding.tvVipStatusSubtitle.text = AppUtils.formatDate(DateUtils.parse(response.currentPeriodEndAt)) + "已到期"
        binding.selectAmount1.visibility = View.VISIBLE
        binding.selectAmount2.visibility = View.VISIBLE
        binding.selectAmount3.visibility = View.VISIBLE
        binding.tvOpen.visibility = View.VISIBLE
        binding.tvOpen.text = "恢复开通"
        binding.tvTips.visibility = View.VISIBLE
      }
      else -> {
        binding.tvVipStatusTitle.text = "当前未开通"
        binding.tvVipStatusSubtitle.text = "少一顿饭钱，但多了一个陪你吃饭的人"
        binding.selectAmount1.visibility = View.VISIBLE
        binding.selectAmount2.visibility = View.VISIBLE
        binding.selectAmount3.visibility = View.VISIBLE
        binding.tvOpen.text = "立即开通"
        binding.tvOpen.visibility = View.VISIBLE
        binding.tvTips.visibility = View.VISIBLE
      }
    }
  }
}
