package app.profile.edit2

import i.a0.a.a

internal class UploadFailDialogConfig(private val fragment: AvatarUploadFragment, private val error: String?) : (a) -> Unit {

  override fun invoke(receiver: a) {
    receiver.a("失败了...", TextSize18Config)
    // Falls back to the fixed text when error is null or empty.
    receiver.a("\n" + if (error != null && error.isNotEmpty()) error else "上传失败\uD83D\uDE2D", null)
  }
}
