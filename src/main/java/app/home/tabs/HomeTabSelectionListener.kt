package app.home.tabs

import app.chat.ui.UnreadLiveData
import com.google.android.material.tabs.TabLayout
import ui.tab.TabSelectionAdapter

/**
 * Tab positions 3 and 1 follow the same numbering as the pager pages in StatusBarPaddingListener.
 */
class HomeTabSelectionListener(
        private val owner: HomeFragment
) : TabSelectionAdapter() {

    /**
     * Tapping the current tab refreshes its page and clears that tab's unread state.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        owner.run {
            pagerAdapter?.getItem(tab.position)?.refreshIfVisible()

            if (tab.position == 3) {
                UnreadLiveData.getInstance().resetProfileUnread()
            } else if (tab.position == 1) {
                UnreadLiveData.getInstance().resetInboxCard()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        owner.run {
            // Jumps to the page without a smooth scroll.
            binding.viewPager.setCurrentItem(tab.position, false)

            // Picking tab 3 or tab 1 clears its unread state just as reselecting does.
            if (tab.position == 3) {
                UnreadLiveData.getInstance().resetProfileUnread()
            } else if (tab.position == 1) {
                UnreadLiveData.getInstance().resetInboxCard()
            }
        }
    }
}
