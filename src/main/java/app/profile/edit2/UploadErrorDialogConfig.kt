package app.profile.edit2

import i.a0.a.a

/**
 * The first line gets TextSize18Config; the second gets null and starts with a newline.
 */
internal object UploadErrorDialogConfig : (a) -> Unit {
   override fun invoke(receiver: a) {
      receiver.a("❌无法确认照片中的人是你", TextSize18Config)
      receiver.a("\n可以选择更换照片，或再确认一次", null)
   }
}
