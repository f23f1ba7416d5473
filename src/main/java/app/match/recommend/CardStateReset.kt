package app.match.recommend

import androidx.core.view.isVisible
import app.ui.binding.MatchCardBinding

/** After the button tour, the buttons follow the card shown again. */
fun MatchCardBinding.resetCardState(fragment: BaseMatchFragment) {
    val isMatch = fragment.cardAdapter.getItemOrNull(fragment.currentPosition)?.isMatch == true
    groupButton.isVisible = isMatch
    btnSuperLike.isVisible = isMatch && fragment !is GirlReceiveFragment
}
