package app.profile.edit2

import i.a0.a.c

/**
 * Sets a to 18; the dialog configs pass it with their first line only.
 */
internal object TextSize18Config : (c) -> Unit {
   override fun invoke(receiver: c) {
      receiver.a = 18
   }
}
