/*
 * Styles a text span as an underlined link in the tag accent color that opens a web page when
 * tapped.
 */
package app.match.subscription

import app.guide.bubble.AppUtils
import app.text.span.SpanBuilder
import io.belvinor.match.R

internal class ProtocolDialogBuilder(
  private val parent: SubscriptionAgreementDialogBuilder,
) : Function1<SpanBuilder.Style, Unit> {

  override fun invoke(it: SpanBuilder.Style) {
    it.color = AppUtils.color(parent.owner.requireContext(), R.color.tag_accent)
    it.underline = true
    // The context is looked up again when tapped rather than captured when the span is styled.
    it.onClick = {
      val context = parent.owner.requireContext()
      val url = "https://post.example/%e4%bc%9a%e5%91%98%e6%9d%83%e7%9b%8a%e5%8d%8f%e8%ae%ae/"
      AppUtils.openWebPage(context, url)
    }
  }
}
