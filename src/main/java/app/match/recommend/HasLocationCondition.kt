/*
 * Reports, as a no-argument condition, whether the given user has a non-null location.
 */
package app.match.recommend

import app.ui.binding.ProfileCardBinding
import io.belvinor.android.core.data.User

class HasLocationCondition(private val user: User,
                          private val owner: MatchProfileBinder,
                          private val receiver: ProfileCardBinding) : () -> Boolean {
    override fun invoke() = user.location != null
}
