package app.guide.bubble

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.core.ext.runBoomerangAction
import app.core.ext.runCardAction
import app.core.ext.setupCardPager as setupDeckPager
import app.match.recommend.MatchActionButtons
import app.match.recommend.MatchCardAdapter
import app.ui.binding.MatchCardBinding

/** After a like on the deck, [done] finishes the card once the deck may move on. */
fun MatchCardBinding.playRefreshAction(fragment: Fragment, helper: MatchActionButtons?, done: () -> Unit) =
    runBoomerangAction(fragment, helper, done)

/** After a pass, [done] finishes the card at [position] once the deck may move on. */
fun MatchCardAdapter.refreshCardAt(position: Int, helper: MatchActionButtons?, done: () -> Unit) =
    runCardAction(position, helper, done)

/** Card spacing of a deck: [start] / [end] dp at the sides, [drag] dp above and below. */
fun ViewPager2.setupCardPager(start: Float, end: Float, drag: Float) = setupDeckPager(start, end, drag)

/** The title of the likes deck counts the likes received since the last visit. */
fun MatchCardBinding.showReceiveCount(count: Int) {
    toolbarMatch.tvTitle.text = if (count > 0) "喜欢你的人(+$count)" else "喜欢你的人"
}

