package app.match.subscription

import app.guide.bubble.AppUtils
import app.text.span.SpanBuilder

class SubscriptionDialogBuilder(
  private val parent: SubscriptionAgreementDialogBuilder,
) : Function1<SpanBuilder.Style, Unit> {

  override fun invoke(it: SpanBuilder.Style) {
    it.color = AppUtils.color(parent.owner.requireContext(), 2131099709)
    it.underline = true
    it.onClick = {
      AppUtils.openAgreementPage(parent.owner.requireContext())
    }
  }
}
