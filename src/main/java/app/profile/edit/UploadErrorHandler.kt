package app.profile.edit

import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.base.ErrorResponse

internal object UploadErrorHandler : (ErrorResponse?) -> Unit {
	override fun invoke(it: ErrorResponse?) {
		// No toast only when a response with a non-null alert arrives and its error is not an
		// empty string.
		if (it?.error?.isEmpty() == true || it?.alert == null || it == null) ToastUtils.showShort("上传失败\uD83D\uDE2D")
	}
}
