/*
 * Builds the failure text: a size-18 heading, then the error, or a fixed message when the error is
 * null or empty.
 */
package app.profile.edit2

import app.text.span.SpanBuilder

internal class UploadFailDialogConfig(private val fragment: AvatarUploadFragment, private val error: String?) : (SpanBuilder) -> Unit {

  override fun invoke(receiver: SpanBuilder) {
    receiver.append("失败了...", TextSize18Config)
    receiver.append("\n" + if (error != null && error.isNotEmpty()) error else "上传失败\uD83D\uDE2D", null)
  }
}
