package app.match.subscription

import app.guide.bubble.AppUtils
import i.a0.a.c

class SubscriptionDialogBuilder(
  private val parent: SubscriptionAgreementDialogBuilder,
) : Function1<c, Unit> {

  override fun invoke(it: c) {
    it.b = AppUtils.color(parent.parent.parent.requireContext(), 2131099709)
    it.c = true
    it.e = {
      AppUtils.openAgreementPage(parent.parent.parent.requireContext())
    }
  }
}
