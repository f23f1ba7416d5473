/*
 * Avatar row of the edit screen. Taps on the avatar image go to an AvatarClickHandler built with
 * this view. The tips label gets a half-transparent rounded orange background and a tip icon at
 * its start. onAvatarClickListener is a public no-argument callback that stays NoopAction until a
 * caller replaces it.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.dpToPx
import app.guide.bubble.setDrawableStart
import app.profile.edit3.AvatarClickHandler
import app.profile.edit3.NoopAction
import app.push.util.setThrottledClickListener
import app.ui.binding.EditItemAvatarBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

class EditItemAvatarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  var onAvatarClickListener: () -> Unit = NoopAction

  val binding =
      EditItemAvatarBinding.inflate(LayoutInflater.from(context), this)

  init {
    binding.ivAvatar.setThrottledClickListener(AvatarClickHandler(this))
    with(binding.tvTips) {
      // Float.MAX_VALUE as the radius asks for the fullest corner rounding, and alpha 0.5 makes
      // the fill half transparent.
      background = ShapeDrawables.createSolidDrawable(
          colorRes = R.color.orange_BF40,
          radius = Float.MAX_VALUE,
          alpha = 0.5F
      )
      // The icon is sized to 14 dp, converted to pixels for this device.
      setDrawableStart(R.drawable.ic_tip, context.dpToPx(14))
    }
  }
}
