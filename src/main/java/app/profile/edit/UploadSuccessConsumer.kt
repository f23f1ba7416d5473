/*
 * Toasts success only if there is no alert and no new-revival flag. Missing user info counts as no
 * flag.
 */
package app.profile.edit

import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.functions.Consumer

internal object UploadSuccessConsumer : Consumer<ProfileResponse> {
	override fun accept(response: ProfileResponse) {
		if (response.alert == null && !(response.userInfo?.newRevival ?: false)) {
			ToastUtils.showShort("上传成功\uD83D\uDE01")
		}
	}
}
