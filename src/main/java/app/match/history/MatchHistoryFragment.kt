/*
 * Shows a two-page pager of history lists, one built with "type_like" and one with "type_dislike",
 * under a toolbar whose back button finishes the activity. getBindingInflater supplies
 * MatchFragmentInflater to build the view binding, and getViewCreatedCallback supplies the setup
 * that fills the adapter and attaches the tabs. pagerAdapter stays null until that setup runs, so
 * getCurrentPageName returns null before then. While the fragment is resumed, a page-change
 * callback refreshes the selected child and bumps two tip-count preferences, each at most once per
 * fragment instance. onResume registers this callback and onPause removes it, so they must stay
 * paired.
 */
package app.match.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.pref.AppPrefs
import app.ui.FragmentListAdapter
import app.ui.binding.PagerTabBinding
import app.ui.common.DrawableTint
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrero.match.proto.PageName
import io.belvinor.match.R

class MatchHistoryFragment() : BaseBindingFragment<PagerTabBinding>() {
    /**
     * Set on the first page selection of any position, after which the liked tip count is never
     * bumped again by this instance.
     */
    private var pageViewed = false
    private var pagerAdapter: FragmentListAdapter? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Guards the disliked tip count so that it is bumped at most once, and only on a later
     * selection of position 1.
     */
    private var secondPageViewed = false
    /**
     * Two titles, listed in the same order as the two pages that the view-created callback adds.
     */
    val tabTitles = listOf("喜欢的人", "错过的人")

    companion object {
        // Inflates without attaching and then adds the view to the parent only when asked. It
        // checks the required views in a fixed order (appbar, pagerView, tabLayout, toolbar,
        // toolbarTitle, toolbarTitleDivider) and throws for the first one that is missing, naming
        // its resource. The root is cast to LinearLayout, so a layout with a different root fails
        // here.
        object MatchFragmentInflater : (LayoutInflater, ViewGroup, Boolean) -> PagerTabBinding {
            override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): PagerTabBinding {
                val inflated = inflater.inflate(R.layout.activity_pager_tablayout, parent, false)
                if (attachToParent) parent.addView(inflated)
                val appBar = inflated.findViewById<AppBarLayout?>(R.id.appbar)
                if (appBar != null) {
                    val pagerView = inflated.findViewById<ViewPager2?>(R.id.pagerView)
                    if (pagerView != null) {
                        val tabLayout = inflated.findViewById<TabLayout?>(R.id.tabLayout)
                        if (tabLayout != null) {
                            val toolbar = inflated.findViewById<Toolbar?>(R.id.toolbar)
                            if (toolbar != null) {
                                val titleText = inflated.findViewById<TextView?>(R.id.toolbarTitle)
                                if (titleText != null) {
                                    val dividerView = inflated.findViewById<View?>(R.id.toolbarTitleDivider)
                                    if (dividerView != null) {
                                        return PagerTabBinding(inflated as LinearLayout, appBar, pagerView, tabLayout, toolbar, titleText, dividerView)
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.toolbarTitleDivider)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.toolbarTitle)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.toolbar)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.tabLayout)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.pagerView)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(R.id.appbar)))
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> PagerTabBinding = MatchFragmentInflater

    /**
     * Runs once the binding exists; it wires the back navigation, builds the two-page adapter and
     * links the tabs to the pager.
     */
    override fun getViewCreatedCallback(): (PagerTabBinding) -> Unit {
        return { pagerBinding ->
            val toolbar = pagerBinding.toolbar
            toolbar.navigationIcon = DrawableTint.tintDrawable(AppUtils.getDrawableCompat(getContext2(), R.drawable.ic_back_black_24), -16777216)
            toolbar.setNavigationOnClickListener { finishActivity() }
            val pagerView = pagerBinding.pagerView
            // Uses the child fragment manager and this fragment's lifecycle, so the pages belong
            // to this fragment and not to the activity.
            val frAdapter = FragmentListAdapter(childFragmentManager, lifecycle)
            val fragments = frAdapter.fragments
            fragments.addAll(
                listOf(
                    HistoryListFragment.newInstance("type_like"),
                    HistoryListFragment.newInstance("type_dislike"),
                ),
            )
            // Kept in a field so that getCurrentPageName and the page-change callback can reach
            // the child fragments later.
            pagerAdapter = frAdapter
            // With the two pages added above this is 2 - 1 = 1, so the page that is not visible is
            // kept alive instead of being recreated on each swipe.
            pagerBinding.pagerView.setOffscreenPageLimit(frAdapter.itemCount - 1)
            pagerView.adapter = frAdapter
            // TabLayoutMediator.attach needs the pager adapter to be set already, so this call
            // must stay after the adapter assignment.
            TabLayoutMediator(pagerBinding.tabLayout, pagerBinding.pagerView, TabConfigurator(this@MatchHistoryFragment, pagerBinding)).attach()
        }
    }

    override fun isAutoTracking(): Boolean {
        return false
    }

    override fun onCleanup() {
    }

    /**
     * Delegates to the child fragment at the pager's current position, and returns null if the
     * view setup has not run or the adapter has no item there.
     */
    override fun getCurrentPageName(): PageName? {
        val frAdapter = pagerAdapter
        if (frAdapter != null) {
            val item = frAdapter.getItem(binding.pagerView.currentItem)
            if (item != null) {
                return item.getCurrentPageName()
            }
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // A fresh callback is registered on each resume and stored, so onPause can remove exactly
        // this instance and pauses do not pile up duplicate listeners.
        binding.pagerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val frAdapter = pagerAdapter
                if (frAdapter != null) {
                    // getOrNull returns null for a position outside the list, so no refresh
                    // happens there instead of an exception.
                    val fragment = frAdapter.fragments.getOrNull(position)
                    fragment?.refreshIfVisible()
                }
                // The first selection bumps the liked count whatever its position. For example, if
                // the pager opens on position 0, that counts as liked, and a later swipe to
                // position 1 counts as disliked once. If the first selection were position 1, it
                // would count as liked only.
                if (!pageViewed) {
                    pageViewed = true
                    val likedCount = AppPrefs.likedHistoryTipsShowCount
                    likedCount.set(likedCount.get() + 1)
                } else if (position == 1 && !secondPageViewed) {
                    secondPageViewed = true
                    val dislikedCount = AppPrefs.dislikedHistoryTipsShowCount
                    dislikedCount.set(dislikedCount.get() + 1)
                }
            }
        }.also { pageChangeCallback = it })
    }

    override fun onPause() {
        // Unregisters the stored callback and clears the field, so the next onResume starts from a
        // clean state.
        pageChangeCallback?.let { binding.pagerView.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
