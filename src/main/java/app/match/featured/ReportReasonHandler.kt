/*
 * Sends a match action for the current card with the chosen reason. It does nothing when there is
 * no card controller, and SuperLikeConfirmHandler completes the flow.
 */
package app.match.featured

import app.match.recommend.MatchViewModel

class ReportReasonHandler(private val fragment: FeaturedProfileFragment) : (String) -> Unit {

  override fun invoke(reason: String) {
    fragment.cardController?.run {
      val model = fragment.viewModel
      requestMatchAction(fragment, model, true,
          fragment.matchCard?.id.orEmpty(), true, reason, SuperLikeConfirmHandler(fragment))
    }
  }
}
