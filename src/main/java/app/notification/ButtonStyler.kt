/*
 * Gives the item's btnSee view a rounded tag_accent background, using Float.MAX_VALUE as the
 * corner radius, and a pressed-state alpha. The adapter returns this styler from
 * createBindingAction.
 */
package app.notification

import app.guide.bubble.setPressedAlpha
import app.ui.common.ShapeDrawables
import io.belvinor.match.databinding.ListItemNotificationBinding
import io.belvinor.match.R

object ButtonStyler : (ListItemNotificationBinding) -> Unit {

  override fun invoke(binding: ListItemNotificationBinding) {
    // 2131099709 is the background color resource
    binding.btnSee.background =
      ShapeDrawables.createRoundedDrawable(R.color.tag_accent, Float.MAX_VALUE)
    binding.btnSee.setPressedAlpha()
  }
}
