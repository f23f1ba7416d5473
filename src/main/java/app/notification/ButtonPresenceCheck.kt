/*
 * Reports whether a notification carries a button, which decides whether the binder shows its
 * button view.
 */
package app.notification

import io.belvinor.android.core.data.Notification

class ButtonPresenceCheck(
  private val notification: Notification
) : () -> Boolean {
  override fun invoke(): Boolean {
    return notification.button != null
  }
}
