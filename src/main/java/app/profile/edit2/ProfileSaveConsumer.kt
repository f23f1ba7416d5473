/*
 * Handles a profile update response: with no alert and newRevival not true it shows a short toast,
 * and in every case it finishes the fragment's activity.
 */
package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.functions.Consumer

class ProfileSaveConsumer(private val fragment: InterestEditFragment) : Consumer<ProfileResponse> {
    override fun accept(response: ProfileResponse) {
        with(fragment) {
            if (response.alert == null) {
                when (response.userInfo?.newRevival == true) {
                    true -> {}
                    false -> ToastUtils.showShort("修改标签成功😆")
                }
            }
            finishActivity()
        }
    }
}
