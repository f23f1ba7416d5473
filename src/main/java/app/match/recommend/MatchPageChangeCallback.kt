/*
 * On each page selection in the card pager, sets button visibility for that card and rebinds the
 * action buttons. It also tells the view model that the card changed and refreshes the card guide.
 */
package app.match.recommend

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.guide.bubble.AppUtils
import app.ui.binding.MatchCardBinding

class MatchPageChangeCallback(
    private val holder: CardViewInitializer,
    private val binding: MatchCardBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // getOrNull stops an out-of-range position from throwing; such a position leaves both
        // buttons hidden.
        binding.groupButton.visibility = if (holder.fragment.cardAdapter.data.getOrNull(position)?.isMatch == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The super-like button also stays hidden on a GirlReceiveFragment, even for a match card;
        // elsewhere it follows the same isMatch rule as the group buttons.
        binding.btnSuperLike.visibility = if (holder.fragment !is GirlReceiveFragment && holder.fragment.cardAdapter.data.getOrNull(position)?.isMatch == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        AppUtils.bindActionButtons(holder.fragment.cardAdapter, position, holder.fragment.actionHelper)
        holder.fragment.matchViewModel.bindCard(holder.fragment, holder.fragment.cardAdapter.data.getOrNull(position), cardChange = true, cardBlock = holder.fragment.cardBlock)
        AppUtils.refreshCardGuide(holder.fragment.cardAdapter, position)
    }
}
