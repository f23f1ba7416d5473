/*
 * Uses the fragment's context to open the permission settings when permission was denied, and
 * otherwise requests the permission.
 */
package app.match.card.item

import app.guide.bubble.AppUtils

class PermissionAction(private val fragment: BoyReceiveFragment) : () -> Unit {
  override fun invoke() {
    if (AppUtils.isPermissionDenied()) {
      AppUtils.openPermissionSettings(fragment.getContext2())
    } else {
      AppUtils.requestPermission(fragment.getContext2())
    }
  }
}
