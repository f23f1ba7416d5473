package app.profile.edit2

import app.text.span.SpanBuilder

/**
 * Sets textSize to 18; the dialog configs pass it with their first line only.
 */
internal object TextSize18Config : (SpanBuilder.Style) -> Unit {
   override fun invoke(receiver: SpanBuilder.Style) {
      receiver.textSize = 18
   }
}
