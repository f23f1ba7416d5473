/*
 * Shows a success toast only when the saved profile has no alert and newRevival isn't true; the
 * activity finishes in every case.
 */
package app.profile.edit2

import io.reactivex.functions.Consumer
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.ProfileResponse

class SaveProfileConsumer<T : Any>(
  private val owner: SelfIntroductionEditFragment
) : Consumer<T> {
  override fun accept(resp: T) {
    if ((resp as ProfileResponse).alert == null && resp.userInfo?.newRevival != true) {
      ToastUtils.showShort("保存信息成功\uD83D\uDE06")
    }
    owner.finishActivity()
  }
}
