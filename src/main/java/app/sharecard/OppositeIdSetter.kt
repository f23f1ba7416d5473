/*
 * Sets the tracking user info's opposite id to the fragment's card profile id, or an empty string
 * when either is missing.
 */
package app.sharecard

import com.ralrero.match.proto.UserInfo

class OppositeIdSetter(
        private val fragment : ShareMatchCardFragment
) : (UserInfo.Builder) -> Unit {

    override fun invoke(builder: UserInfo.Builder) {
        (fragment.matchCard?.userProfile?.id ?: "").let { id ->
            builder.setOppositeId(id)
        }
    }
}
