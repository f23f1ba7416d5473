/*
 * Binds the fragment's user, if there is one, to the card as a match card, then calls
 * loadIfNotLoaded.
 */
package app.profile.edit

import app.guide.bubble.toMatchCard
import io.belvinor.match.databinding.FragmentMeBinding

class ProfileCardBinder(private val fragment: ProfileDetailFragment) : (FragmentMeBinding) -> Unit {
	override fun invoke(it: FragmentMeBinding) {
		fragment.run {
			user?.let { user -> it.card.bind(user.toMatchCard(matchId)) }
			loadIfNotLoaded()
		}
	}
}
