/*
 * Shows the upload failure toast unless the error has both non-empty error text and an alert; a
 * null error also shows it.
 */
package app.photo.detail

import app.util.ToastUtils
import io.belvinor.android.core.data.base.ErrorResponse

object UploadErrorHandler : (ErrorResponse?) -> Unit {
  override fun invoke(it: ErrorResponse?) {
    if (it?.error.isNullOrEmpty() || it?.alert == null) {
      ToastUtils.show("上传失败😭", 0)
    }
  }
}
