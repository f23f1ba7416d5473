/*
 * Reacts to an avatar upload response in one of three ways: it finishes on a passed verification,
 * shows the error toast on a failed detection, or otherwise switches the page into a
 * face-confirmation step.
 */
package app.profile.edit2

import android.view.View
import app.push.util.setThrottledClickListener
import app.util.ToastUtils
import io.belvinor.android.core.data.UploadAvatarResponse
import io.reactivex.functions.Consumer

/**
 * Consumer that handles avatar verification result
 * Checks if verification passed and configures UI accordingly
 */
class AvatarVerifyResultConsumer(
    private val page: AvatarUploadFragment
) : Consumer<UploadAvatarResponse> {
    override fun accept(response: UploadAvatarResponse) {
        when {
            // Checked first, so a passed verification finishes the page whatever passDetection
            // holds.
            response.passVerification -> {
                // Upload passed avatar verification
                if (response.userInfo?.newRevival != true) {
                    ToastUtils.show("修改封面照成功😊")
                }
                page.finishActivity()
            }

            !response.passDetection -> {
                page.showError(response.errorToast)
            }

            else -> {
                // Reached when detection passed but verification did not: the send button is
                // re-enabled, loading is hidden and the button is rewired to
                // AvatarSendClickHandler.
                with(page) {
                    binding.apply {
                        send.alpha = 1F
                        send.isEnabled = true
                        send.text = "立即确认"

                        changeAvatar.visibility = View.VISIBLE
                        tvError.visibility = View.GONE

                        ivPic.colorFilter = null
                        toolbar.btnRight.visibility = View.VISIBLE
                        tvAvatarTitle.text = "最后一步！确认你和封面照是同一个人"
                        tvContent.text = "打开摄像头确认你和封面照相符，采集的脸部信息仅作确认用，过程绝对保密！"
                        loading.visibility = View.GONE
                        send.setThrottledClickListener(AvatarSendClickHandler(page))
                    }
                }
            }
        }
    }
}
