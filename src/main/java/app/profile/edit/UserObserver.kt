/*
 * Renders each observed user on the host. A null value throws at the !!.
 */
package app.profile.edit

import androidx.lifecycle.Observer
import io.belvinor.android.core.data.User

class UserObserver(private val host: EditProfileFragment) : Observer<User> {
	override fun onChanged(user: User?) {
		host.renderUser(user!!)
	}
}
