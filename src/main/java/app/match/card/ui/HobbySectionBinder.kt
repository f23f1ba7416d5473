/*
 * Binds the hobby section. Each of the sport, movie and city tag views is shown and filled only
 * when its own list is non-empty, while the section title and both spacers appear when any of the
 * three lists has entries.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.showIf
import app.ui.binding.CardBinding
import io.belvinor.android.core.data.User

class HobbySectionBinder(
    val user: User
) : (CardBinding) -> Unit {

    override fun invoke(binding: CardBinding) {

        binding.sportHobbyView.showIf(condition = UserListNonEmptyCheck(0, user))?.setTags(user.sportHobbies)
        binding.movieHobbyView.showIf(condition = UserListNonEmptyCheck(1, user))?.setTags(user.favMovies)
        binding.cityHobbyView.showIf(condition = UserListNonEmptyCheck(2, user))?.setTags(user.visitedCities)

        arrayOf(
            binding.tvHobbyTitle,
            binding.hobbySpaceBottom,
            binding.hobbySpaceTop
        ).forEach { view ->
            view.visibility = if (
                !(user.sportHobbies.isEmpty() && user.favMovies.isEmpty() && user.visitedCities.isEmpty())
            ) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Predicate that picks a hobby list by index: 0 sport, 1 movies, 2 cities, and any other index
 * yields false.
 */
private class UserListNonEmptyCheck(
    private val nonEmptyIndex: Int,
    private val user: User
) : () -> Boolean {

    override fun invoke(): Boolean = when (nonEmptyIndex) {
        0 -> user.sportHobbies.isNotEmpty()
        1 -> user.favMovies.isNotEmpty()
        2 -> user.visitedCities.isNotEmpty()
        else -> false
    }
}
