package app.profile.edit2

import b.c.d0.e
import i.g.a.a.t
import io.belvinor.android.core.data.ProfileResponse

class SaveProfileConsumer<T : Any>(
  private val owner: SelfIntroductionEditFragment
) : e<T> {
  override fun accept(resp: T) {
    // The success message is skipped when the response has an alert or marks a new revival.
    if ((resp as ProfileResponse).alert == null && resp.userInfo?.newRevival != true) {
      t.a("保存信息成功\uD83D\uDE06", 0)
    }
    // Runs after every emitted response, whether or not the message was shown.
    owner.finishActivity()
  }
}
