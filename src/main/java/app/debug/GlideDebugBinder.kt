/*
 * Wires up the Glide debug screen. It preloads the first sticker's dynamic image without disk
 * caching, builds a local user from the session and lets two seek bars set the avatar crop
 * offsets. The offsets live in local variables that the seek bar listeners and the start button
 * share. Pressing the button writes them into the avatar and reloads both avatar views, so the
 * crop can be compared before and after.
 */
package app.debug

import android.widget.SeekBar
import app.guide.bubble.AppUtils
import app.image.load.loadInto
import app.image.load.loadWith
import app.push.util.getGlideViewRequestManager
import app.push.util.setThrottledClickListener
import app.repository.StickerRepository
import app.ui.common.ShapeDrawables
import app.ui.image.UserAvatarStyle
import app.user.UserSession
import io.belvinor.android.core.data.User
import io.belvinor.match.databinding.FragmentDebugGlideBinding

internal object GlideDebugBinder : Function1<FragmentDebugGlideBinding, Unit> {
  override fun invoke(binding: FragmentDebugGlideBinding) {

    // Only the first sticker of the first group is used; a null or empty list skips the preload.
    StickerRepository.instance.fetchStickerGroups(false) {
      it?.getOrNull(0)?.stickers?.getOrNull(0)?.dynamic?.let { url ->
        binding.ivGlidePreload.loadWith(url, configureRequest = PreloadRequestConfigurer)
      }
    }

    val user = User()
    user.id = UserSession.instance.userId
    user.screenName = UserSession.instance.user?.screenName.orEmpty()
    user.avatar = UserSession.instance.user?.avatar?.copy()
    // A missing avatar or crop value defaults to 0.5.
    var x: Float = user.avatar?.cropperPosX ?: 0.5f
    binding.tvOffsetX.text = "X轴偏移：$x"
    var y: Float = user.avatar?.cropperPosY ?: 0.5f
    binding.tvOffsetY.text = "Y轴偏移：$y"

    // The seek bars work in hundredths, so 0.5 becomes progress 50.
    binding.offsetX.progress = (x * 100).toInt()
    binding.offsetY.progress = (y * 100).toInt()

    binding.offsetX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress 37 gives an offset of 0.37; the avatar keeps its old value until the button is
        // pressed.
        x = progress / 100f
        binding.tvOffsetX.text = "X轴偏移：$x"
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }
    })

    binding.offsetY.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        y = progress / 100f
        binding.tvOffsetY.text = "Y轴偏移：$y"
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }
    })

    with(binding.btnStart) {
      AppUtils.applyTouchFeedback(this)
      setThrottledClickListener {
        user.avatar?.cropperPosX = x
        user.avatar?.cropperPosY = y

        binding.ivAvatar2.run {
          // Clears any earlier Glide request on the second view before it loads again.
          getGlideViewRequestManager()
            .clear(this)
          loadInto(user.avatar?.picUrl, UserAvatarStyle(user, 0))
        }

        binding.ivAvatar.run {
          loadInto(user.avatar?.picUrl, UserAvatarStyle(user, 0))
        }
      }
      background = ShapeDrawables.createOrangeGradient(16f)
    }

    // The first load uses the session's crop values, before any button press.
    binding.ivAvatar.loadInto(user.avatar?.picUrl, UserAvatarStyle(user, 0))
  }
}
