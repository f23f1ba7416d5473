/*
 * Maps a user to its avatar picture, which can be null.
 */
package app.match.card.item

import androidx.arch.core.util.Function
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.Picture

class AvatarMapper : Function<User, Picture?> {
  override fun apply(user: User): Picture? {
    return user.avatar
  }
}
