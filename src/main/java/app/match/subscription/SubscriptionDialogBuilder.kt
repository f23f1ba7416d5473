/*
 * Styles a text span as an underlined link in the tag accent color that opens the agreement page
 * when tapped, using the owner's context at tap time.
 */
package app.match.subscription

import app.guide.bubble.AppUtils
import app.text.span.SpanBuilder
import io.belvinor.match.R

class SubscriptionDialogBuilder(
  private val parent: SubscriptionAgreementDialogBuilder,
) : Function1<SpanBuilder.Style, Unit> {

  override fun invoke(it: SpanBuilder.Style) {
    it.color = AppUtils.color(parent.owner.requireContext(), R.color.tag_accent)
    it.underline = true
    it.onClick = {
      AppUtils.openAgreementPage(parent.owner.requireContext())
    }
  }
}
