/*
 * Builds a ViewPager2 callback that marks the panel adapter expanded while the pager moves. It
 * also selects the matching tab whenever a page becomes selected.
 */
package app.chat.dialogs

import androidx.viewpager2.widget.ViewPager2
import app.common.feature.databinding.ViewChatPanelContainerBinding as TabbedListBinding
import io.belvinor.match.chat.widget.ChatPanelContainerLayout

fun PanelPageChangeListener(
    container: ChatPanelContainerLayout,
    binding: TabbedListBinding
): ViewPager2.OnPageChangeCallback {
    return object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Only SCROLL_STATE_IDLE gives false; dragging and settling both count as expanded.
            container.panelAdapter.expanded = when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> false
                else -> true
            }
        }

        override fun onPageSelected(position: Int) {
            // A position with no tab returns null, so no selection happens.
            binding.tabLayout.getTabAt(position)?.let {
                binding.tabLayout.selectTab(it)
            }
        }
    }
}
