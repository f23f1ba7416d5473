/*
 * Maps a user to their avatar picture URL, giving an empty string when the avatar or URL is null.
 */
package app.match.recommend

import androidx.arch.core.util.Function
import io.belvinor.android.core.data.User

class AvatarMapper<I, O : String?> : Function<User, String> {
    override fun apply(user: User) = user.avatar?.picUrl.orEmpty()
}
