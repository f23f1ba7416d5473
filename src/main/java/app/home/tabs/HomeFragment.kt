/*
 * Builds the four-tab home screen. When the view is created it starts loading user, configs,
 * wallet, badges, unread notices and stickers, fills the pager with four pages picked by
 * isBoyUser, and builds one custom tab view per page, keeping each tab binding for badges. Tab
 * index and page index match (0 recommend, 1 received, 2 chat list, 3 me), and the count
 * observers, event handlers and startup selection all rely on that order. EventBus events switch
 * tabs, scroll to top, reload the first page after a purchase and show new matches after a reward.
 * The tab bindings stay unset until the view callback runs.
 */
package app.home.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.activity.ActivityTracker
import app.binding.base.BaseBindingFragment
import app.chat.conversationlist.ChatListFragment
import app.chat.ui.NotificationUnreadConsumer
import app.chat.ui.UnreadLiveData
import app.encore.RunCallback
import app.event.PurchaseEvent
import app.event.RewardEvent
import app.event.ScrollResetEvent
import app.event.UnreadCountEvent
import app.guide.bubble.bindTab
import app.guide.bubble.getTabDrawable
import app.guide.bubble.isBoyUser
import app.guide.bubble.isSecondTabEnabled
import app.guide.bubble.newFriendCount
import app.guide.bubble.reportError
import app.guide.bubble.scrollToTop
import app.guide.bubble.showDialog
import app.guide.bubble.updateStatusBar
import app.match.card.item.BoyReceiveFragment
import app.match.recommend.BoyRecommendFragment
import app.match.recommend.GirlReceiveFragment
import app.match.recommend.GirlRecommendFragment
import app.match.recommend.MatchViewModel
import app.match.recommend.NewMatchDialogPresenter
import app.net.NetworkHub
import app.profile.edit.MeFragment
import app.config2.ConfigRepository
import app.repository.StickerRepository
import app.ui.FragmentListAdapter
import app.user2.ProfileViewModel
import wallet.WalletManager
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.NotificationUnreadResponse
import io.belvinor.match.R
import app.ui.binding.CardTextBinding
import io.belvinor.match.databinding.FragmentHomeBinding
import io.belvinor.match.main.HomeActivity
import io.belvinor.match.utils.ApplicationLifecycle
import org.greenrobot.eventbus.Subscribe
import unnamed.MatchCountObserver

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    companion object {
        const val initialTab = 0
    }

    /**
     * Null until the view callback builds it, so every later use goes through a safe call.
     */
    var pagerAdapter: FragmentListAdapter? = null
    /**
     * Each tab binding is set while its tab is built; reading one earlier throws.
     */
    lateinit var firstTabBinding: CardTextBinding
    lateinit var secondTabBinding: CardTextBinding
    lateinit var thirdTabBinding: CardTextBinding
    lateinit var fourthTabBinding: CardTextBinding

    /**
     * Scoped to the host activity, so the pages under it can share the same match data;
     * userViewModel belongs to this fragment only.
     */
    private val homeViewModel: MatchViewModel by activityViewModels()
    private val userViewModel: ProfileViewModel by viewModels()

    /**
     * One presenter for the fragment's lifetime, used by RewardEvent and exposed through helper.
     */
    private val newMatchDialogPresenter = NewMatchDialogPresenter()

    /** The page itself, as its listeners (HomePageHolder) reach it. */
    val homeFragment: HomeFragment get() = this

    /** Shows the new matches (ActivityLauncher). */
    val helper: NewMatchDialogPresenter get() = newMatchDialogPresenter

    /** The tab badges MatchCountObserver writes the match counts to: recommend and received tab. */
    val femaleCountBinding: CardTextBinding? get() = if (::firstTabBinding.isInitialized) firstTabBinding else null
    /**
     * The isInitialized check returns null instead of throwing when an observer fires before the
     * tabs exist.
     */
    val maleCountBinding: CardTextBinding? get() = if (::secondTabBinding.isInitialized) secondTabBinding else null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
        return FragmentHomeBinding::inflate
    }

    override fun isAutoTracking(): Boolean {
        return false
    }

    override fun isSpecialPage(): Boolean {
        return true
    }

    /**
     * Uses the page the pager shows now; null when the adapter is not set or that page reports
     * none.
     */
    override fun getCurrentPageName(): PageName? {
        return pagerAdapter?.let { adapter ->
            adapter.getItem(binding.viewPager.currentItem)?.getCurrentPageName()
        }
    }

    /**
     * Order matters: the adapter is set before the tabs, and the tabs before the observers,
     * because the observers write to the tab bindings.
     */
    override fun getViewCreatedCallback(): (FragmentHomeBinding) -> Unit {
        return { binding ->
            binding.run {
                // get user and wallet
                addDisposable(userViewModel.fetchUser().subscribe())
                ConfigRepository.fetchConfigs(null)
                WalletManager.fetchWallet()
                UnreadLiveData.getInstance().fetchBadgeStats()
                val unreadLiveData = UnreadLiveData.getInstance()
                val unreadRequest = NetworkHub.client.get("/api/systemNotice/unread/get", NotificationUnreadResponse::class.java)
                unreadRequest.headers.add("x-midway-app-id", "YOUR_MIDWAY_APP_ID")
                unreadRequest.addParam("campaignId", "5ec62d52200100001962d335")
                // Each response is passed to NotificationUnreadConsumer together with the shared
                // UnreadLiveData.
                unreadRequest.toObservable()
                    .doOnNext(NotificationUnreadConsumer(unreadLiveData))
                    .subscribe()
                StickerRepository.instance.fetchStickerGroups(true, StickerPreloadCallback(this@HomeFragment))

                // Page order fixes the tab indexes used elsewhere: 0 and 1 depend on isBoyUser, 2
                // is chat, 3 is me.
                pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle).apply {
                    fragments.addAll(
                        arrayOf(
                            if (isBoyUser) BoyRecommendFragment() else GirlRecommendFragment(),
                            if (isBoyUser) BoyReceiveFragment() else GirlReceiveFragment(),
                            ChatListFragment(),
                            MeFragment()
                        ).toList()
                    )
                }
                viewPager.run {
                    adapter = pagerAdapter
                    // With 4 pages this is 3, so every page stays alive instead of being rebuilt
                    // on each switch.
                    offscreenPageLimit = pagerAdapter!!.itemCount - 1
                    // Swiping is off, so pages change only through the tabs.
                    isUserInputEnabled = false
                    registerOnPageChangeCallback(StatusBarPaddingListener(this@HomeFragment, binding))
                }
                tabLayout.run {
                    // Clears any existing tabs so the four added below get indexes 0 to 3 in page
                    // order.
                    removeAllTabs()
                    // The four tabs follow the same steps: inflate the shared layout, bind it, set
                    // its icon and give it its own view id.
                    newTab().also { newTab ->
                        View.inflate(tabLayout.context, R.layout.item_tab_2, null).also { view ->
                            firstTabBinding = CardTextBinding.bind(view)
                            firstTabBinding.bindTab(getTabDrawable(this@HomeFragment, R.drawable.ic_home_pressed))
                            view.id = R.id.uinameCardText
                            newTab.customView = view
                            this@run.addTab(newTab)
                        }
                    }
                    newTab().also { newTab ->
                        View.inflate(tabLayout.context, R.layout.item_tab_2, null).also { view ->
                            secondTabBinding = CardTextBinding.bind(view)
                            secondTabBinding.bindTab(getTabDrawable(this@HomeFragment, R.drawable.ic_friend_ing))
                            view.id = R.id.secondCardText
                            newTab.customView = view
                            this@run.addTab(newTab)
                        }
                    }
                    newTab().also { newTab ->
                        View.inflate(tabLayout.context, R.layout.item_tab_2, null).also { view ->
                            thirdTabBinding = CardTextBinding.bind(view)
                            thirdTabBinding.bindTab(getTabDrawable(this@HomeFragment, R.drawable.ic_discover_ing))
                            view.id = R.id.simpleCardText
                            newTab.customView = view
                            this@run.addTab(newTab)
                        }
                    }
                    newTab().also { newTab ->
                        View.inflate(tabLayout.context, R.layout.item_tab_2, null).also { view ->
                            fourthTabBinding = CardTextBinding.bind(view)
                            fourthTabBinding.bindTab(getTabDrawable(this@HomeFragment, R.drawable.ic_me_ing))
                            view.id = R.id.uifaceCardText
                            newTab.customView = view
                            this@run.addTab(newTab)
                        }
                    }
                    // Added after the tabs, so the automatic selection of tab 0 by the first
                    // addTab reaches no listener.
                    addOnTabSelectedListener(HomeTabSelectionListener(this@HomeFragment))
                }
                UnreadLiveData.getInstance().observe(viewLifecycleOwner,
                    UnreadBadgeObserver(this@HomeFragment)
                )
                // Recommend cards feed the badge on tab 0 for all users; match cards feed tab 1
                // only for non-boy users.
                homeViewModel.recommendCards.observe(viewLifecycleOwner,
                    MatchCountObserver(0, this@HomeFragment))
                if (!isBoyUser) {
                    homeViewModel.matchCards.observe(viewLifecycleOwner,
                        MatchCountObserver(1, this@HomeFragment))
                }

                // status bar padding
                root.let { xRoot ->
                    val identifier = context2.resources.getIdentifier("status_bar_height", "dimen", "android")
                    // Reads the platform status bar height and falls back to 0 when that resource
                    // is not found; only the top padding changes.
                    val statusBarHeight = if (identifier > 0) {
                        context2.resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                    xRoot.setPadding(xRoot.paddingLeft, statusBarHeight, xRoot.paddingRight, xRoot.paddingBottom)
                }
                // Tied to viewLifecycleOwner, so the listener is dropped when the view is gone.
                ApplicationLifecycle.addOnForegroundListener(viewLifecycleOwner, ActivityLauncher(this@HomeFragment))
                updateStatusBar(context2, false)
                // Non-boy users with the second tab enabled start on tab 1; a failure is reported
                // instead of crashing the screen.
                if (!isBoyUser && isSecondTabEnabled) {
                    try {
                        tabLayout.getTabAt(1)?.select()
                    } catch (e: Throwable) {
                        reportError(e)
                    }
                }
            }
        }
    }

    override fun isEventBusEnabled() = true

    @Subscribe
    fun onEvent(event: UnreadCountEvent) {
        binding.run {
            tabLayout.run {
                // Posting waits for the tab layout to handle pending work first. event.count is
                // used as the tab index, and count 1 also reloads the received page.
                post {
                    selectTab(getTabAt(event.count))
                    if (event.count == 1) {
                        pagerAdapter?.getItem(event.count)?.loadData()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: ScrollResetEvent) {
        context2.scrollToTop()
    }

    @Subscribe
    fun onEvent(event: PurchaseEvent) {
        // Reloads page 0, the recommend page.
        val refreshAction: () -> Unit = {
            pagerAdapter?.getItem(0)?.loadData()
        }
        val onFirstTab = binding.viewPager.currentItem == 0
        // Boy users get the dialog only when HomeActivity is the top live activity and page 0 is
        // showing, and the refresh then runs through the dialog callback; in every other case the
        // page reloads at once. Other users get nothing.
        if (isBoyUser) {
            if (ActivityTracker.instance.topActivity() is HomeActivity && onFirstTab) {
                context?.let { context ->
                    context.showDialog(
                        "今日份的新朋友来了！",
                        "18点啦，我们马上会为你推荐" + newFriendCount + "位新朋友。马上去看看吧~",
                        "知道了",
                        "",
                        RunCallback(refreshAction))
                }
            } else {
                refreshAction()
            }
        }
    }

    @Subscribe
    fun onEvent(event: RewardEvent) {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { activity ->
            newMatchDialogPresenter.showNewMatches(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {

    }
}
