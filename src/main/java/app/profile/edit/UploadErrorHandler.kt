/*
 * Shows a failure toast when the response is null, has no alert, or has an empty error; otherwise
 * nothing happens.
 */
package app.profile.edit

import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.base.ErrorResponse

internal object UploadErrorHandler : (ErrorResponse?) -> Unit {
	override fun invoke(response: ErrorResponse?) {
		if (response?.error?.isEmpty() == true || response?.alert == null || response == null) ToastUtils.showShort("上传失败\uD83D\uDE2D")
	}
}
