/*
 * Handles a birthday update result: when alert is null it passes true to the callback unless
 * newRevival is exactly true, and the activity finishes either way.
 */
package app.profile.edit2

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.ProfileResponse

class ProfileUpdateConsumer<T : Any>(
  private val owner: BirthdayEditFragment,
  private val revivalCallback: (Boolean) -> Unit
) : Consumer<T> {
  override fun accept(resp: T) {
    (resp as ProfileResponse).let {
      if (it.alert == null)
        revivalCallback(it.userInfo?.newRevival != true)
      owner.finishActivity()
    }
  }
}
