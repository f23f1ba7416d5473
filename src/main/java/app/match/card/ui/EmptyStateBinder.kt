/*
 * Shows the empty-state text only when the user has no section content: no love outlooks, about-me
 * text, hobbies, album photos, info tags or superlike reason on the match card. Any one of these
 * hides it.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.infoTags
import app.ui.binding.CardBinding
import io.belvinor.android.core.data.User
import io.belvinor.match.match.card.MatchCardContent

class EmptyStateBinder(
    val content: MatchCardContent,
    val user: User
) : (CardBinding) -> Unit {
    override fun invoke(binding: CardBinding) {
        val hasOutlooksOnLove = user.outlooksOnLove.isNotEmpty()
        val hasAbstract = user.aboutme.isNotEmpty()
        val hasHobby = with(user) {
            !(sportHobbies.isEmpty() && favMovies.isEmpty() && visitedCities.isEmpty())
        }
        // isNullOrEmpty covers both a missing album and an album with no photos.
        val hasAlbum = !user.album?.photos.isNullOrEmpty()
        val hasInfo = user.infoTags().isNotEmpty()
        val hasSuperlike = content.matchCard?.superlikeReason?.isNotEmpty() == true

        if (!hasAbstract && !hasHobby && !hasAlbum && !hasInfo && !hasSuperlike && !hasOutlooksOnLove) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
