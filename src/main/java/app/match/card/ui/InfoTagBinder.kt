/*
 * Binds the info tag section: the title and tag layout show only when the user has info tags, and
 * the layout is rebuilt with one TagView per tag text.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.infoTags
import app.guide.bubble.showIf
import app.ui.binding.CardBinding
import io.belvinor.android.core.data.User
import io.belvinor.match.match.card.TagView
import io.belvinor.match.R

class InfoTagBinder(
    val user: User
) : (CardBinding) -> Unit {

    override fun invoke(binding: CardBinding) {
        val infoTagTexts = user.infoTags()

        binding.tvInfoTitle.visibility = if (infoTagTexts.isNotEmpty()) View.VISIBLE else View.GONE

        binding.infoTagLayout.showIf { infoTagTexts.isNotEmpty() }?.apply {
            // Clearing first keeps repeated binds from stacking duplicate tags.
            removeAllViews()
            infoTagTexts.forEach {
                addView(TagView(context, content = it, accentColor = R.color.tag_accent))
            }
        }
    }
}
