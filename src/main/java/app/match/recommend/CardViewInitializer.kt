package app.match.recommend

import androidx.lifecycle.map
import app.encore.RecommendType
import app.guide.bubble.AppUtils
import app.ui.binding.MatchCardBinding
import app.user2.CurrentUserLiveData

/**
 * Wires a deck fragment's pager and buttons once its view exists: the card height and the adapter
 * callbacks after the first layout, page changes, the card list, the item animator, the like-button
 * tour and a newly picked avatar.
 */
class CardViewInitializer(val fragment: BaseMatchFragment) {

    fun init(binding: MatchCardBinding) {
        val pager = binding.viewPager
        pager.post(CardPagerLayoutRunnable(pager, this, binding))
        pager.registerOnPageChangeCallback(MatchPageChangeCallback(this, binding))
        AppUtils.getRecyclerView(pager).itemAnimator = CardAnimatorListener(this, binding)
        val cards = if (fragment.cardType == RecommendType.GirlReceive) {
            fragment.matchViewModel.matchCards
        } else {
            fragment.matchViewModel.recommendCards
        }
        val owner = fragment.viewLifecycleOwner
        cards.observe(owner, CardListUpdater(this, binding))
        binding.btnLike.onVisibilityChangeListener = GuideTriggerLambda(this, binding)
        CurrentUserLiveData.get().map { it?.avatar }.observe(owner, PictureObserver<Any>(this))
    }
}

/** Wires this deck screen's pager and buttons to [fragment]. */
fun MatchCardBinding.initCardView(fragment: BaseMatchFragment) = CardViewInitializer(fragment).init(this)
