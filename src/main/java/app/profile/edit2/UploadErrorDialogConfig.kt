/*
 * Builds the dialog text: a first line at text size 18, then an unstyled second line.
 */
package app.profile.edit2

import app.text.span.SpanBuilder

internal object UploadErrorDialogConfig : (SpanBuilder) -> Unit {
   override fun invoke(receiver: SpanBuilder) {
      receiver.append("❌无法确认照片中的人是你", TextSize18Config)
      receiver.append("\n可以选择更换照片，或再确认一次", null)
   }
}
