package app.home.tabs

import androidx.viewpager2.widget.ViewPager2
import app.guide.bubble.AppUtils
import io.belvinor.match.databinding.FragmentHomeBinding

/**
 * Keeps the tab pager's top padding in step with the selected page and tells that page it is
 * shown.
 */
class StatusBarPaddingListener(
        private val holder: HomePageHolder,
        private val binding: FragmentHomeBinding
) : ViewPager2.OnPageChangeCallback() {

    /**
     * getOrNull ignores a position with no fragment instead of throwing.
     */
    override fun onPageSelected(position: Int) {
        holder.homeFragment.pagerAdapter?.let { adapter ->
            adapter.fragments.getOrNull(position)?.let { fragment ->
                fragment.refreshIfVisible()
            }
        }

        val root = binding.root
        root.setPadding(
                root.paddingLeft,
                if (position == 3 || (position == 1 && AppUtils.isNetworkConnected())) {
                    0
                } else {
                    val context = holder.homeFragment.requireHostContext()
                    val resource = context.resources
                    val resourceId = resource.getIdentifier("status_bar_height", "dimen", "android")
                    // The system status bar height dimension; an id of 0 means it was not found,
                    // and the padding falls back to 0.
                    if (resourceId > 0) resource.getDimensionPixelSize(resourceId) else 0
                },
                root.paddingRight,
                root.paddingBottom
        )
    }
}
