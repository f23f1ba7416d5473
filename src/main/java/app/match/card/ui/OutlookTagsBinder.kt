/*
 * Binds outlook-on-love tags into the card: the title shows only when the list is non-empty, and a
 * FlowLayout gets one TagView per tag.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.findViewOrNull
import app.ui.binding.CardBinding
import com.nex3z.flowlayout.FlowLayout
import io.belvinor.android.core.data.Tag
import io.belvinor.match.match.card.TagView
import io.belvinor.match.R

class OutlookTagsBinder(val outlooksOnLove: List<Tag>) : Function1<CardBinding, Unit> {
    override fun invoke(binding: CardBinding) {
        binding.tvOutlooksTitle.visibility = if (outlooksOnLove.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.outlooksLayout.findViewOrNull<FlowLayout> {
            outlooksOnLove.isNotEmpty()
        }?.run {
            // Clearing first keeps a rebind from stacking old tags; e.g. tags [A, B] leave exactly
            // two TagViews, each labelled emoji, space, name.
            removeAllViews()
            outlooksOnLove.forEach {
                // 2131099709 is the colour resource used for the tag text
                addView(TagView(context, content = "${it.iconEmoji} ${it.name}", accentColor = R.color.tag_accent))
            }
        }
    }
}
