/*
 * Binds a card's bio text, hiding its title when the bio is empty and widening the text's end
 * margin when an operation button sits beside it.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.bindText
import app.guide.bubble.dip2px
import app.guide.bubble.updateMargins
import app.ui.binding.CardBinding
import io.belvinor.match.match.card.MatchCardContent

class BioSectionBinder(
    val content: MatchCardContent,
    val bio: String,
    val hasOperationButton: Boolean
) : (CardBinding) -> Unit {

    override fun invoke(binding: CardBinding) {
        binding.tvBioTitle.visibility = if (bio.isNotEmpty()) View.VISIBLE else View.GONE

        // The text is bound even when empty; only the title's visibility depends on the bio.
        binding.tvBio.bindText(bio)
        // 如果有操作按钮，则右侧 margin = 78dp
        binding.tvBio.updateMargins(
            end = content.context.dip2px(
                if (hasOperationButton) {
                    // dip2px turns these dp values into pixels for the display density.
                    78
                } else {
                    20
                }
            )
        )
    }
}
