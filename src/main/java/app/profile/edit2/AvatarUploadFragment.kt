package app.profile.edit2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import app.face.verify.FaceResultEvent
import app.guide.bubble.AppUtils
import app.photo.detail.SinglePathCallback
import app.push.util.mapError
import app.push.util.setThrottledClickListener
import app.text.span.SpanBuilder
import app.upload.QiniuAPI
import com.bumptech.glide.Glide
import core.kit.media.crop.IfCrop
import io.belvinor.android.core.data.UploadAvatarResponse
import io.belvinor.match.databinding.FragmentAvatarUploadBinding
import org.greenrobot.eventbus.Subscribe
import unnamed.RequestStoragePermissionClick
import java.io.File

/**
 * The cover-photo page: the cropped picture ("uri") is uploaded to the image store and sent to
 * /1.0/profile/uploadAvatar; the answer either finishes the page, shows the detection error, or
 * asks for the face check (AvatarVerifyResultConsumer). "更换照片" picks and crops another one.
 */
class AvatarUploadFragment : BaseBindingFragment<FragmentAvatarUploadBinding>() {

    /** The picture being uploaded. */
    var avatarUri: Uri? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentAvatarUploadBinding =
        FragmentAvatarUploadBinding::inflate

    override fun getArgsCallback(): (Bundle.() -> Unit)? = {
        avatarUri = getParcelable("uri")
    }

    override fun getViewCreatedCallback(): (FragmentAvatarUploadBinding.() -> Unit)? = {
        toolbar.btnBack.setThrottledClickListener(RequestStoragePermissionClick(0, this@AvatarUploadFragment))
        toolbar.btnRight.setThrottledClickListener(FaceGuideClickHandler(FaceGuideFragment(this@AvatarUploadFragment)))
        tvContent.setThrottledClickListener(AvatarGuideClickListener(this@AvatarUploadFragment))
        changeAvatar.setThrottledClickListener(RequestStoragePermissionClick(1, this@AvatarUploadFragment))
        avatarUri?.let { UriConsumer(this@AvatarUploadFragment).accept(it) }
    }

    /** The picture is on its way: shown dimmed under the progress, nothing else can be pressed. */
    fun showUploading() = with(binding) {
        avatarUri?.let { Glide.with(this@AvatarUploadFragment).load(it).into(ivPic) }
        ivPic.setColorFilter(Color.argb(0x80, 0xFF, 0xFF, 0xFF))
        loading.visibility = View.VISIBLE
        tvError.visibility = View.GONE
        changeAvatar.visibility = View.GONE
        send.alpha = 0.5f
        send.isEnabled = false
        send.text = "上传中..."
    }

    /** Uploads [paths] (the cropped picture) and has the result checked. */
    fun uploadImages(paths: List<String>) {
        QiniuAPI.uploadImages(requireContext(), paths)
            .flatMap(AvatarUploadMapper(this))
            .map { it as UploadAvatarResponse }
            .mapError(AvatarErrorHandler(this))
            .doOnNext(AvatarVerifyResultConsumer(this))
            .subscribe({}, {})
            .addToDisposables()
    }

    /** The upload or the detection failed with [error]: told in a dialog; another picture may be picked. */
    fun showError(error: String?) {
        with(binding) {
            loading.visibility = View.GONE
            ivPic.colorFilter = null
            tvError.visibility = View.VISIBLE
            tvError.text = if (error.isNullOrEmpty()) "上传失败" else error
            changeAvatar.visibility = View.VISIBLE
            send.alpha = 0.5f
            send.isEnabled = false
        }
        showSpanDialog(UploadFailDialogConfig(this, error))
    }

    private fun showSpanDialog(config: (SpanBuilder) -> Unit) {
        val message = SpanBuilder().apply(config).text
        AppUtils.showAlert(requireContext(), null, message, null, "好的", "")
    }

    override fun isEventBusEnabled() = true

    /** The face check ended: passed (or in review) closes the page, a rejection says why. */
    @Subscribe
    fun onEvent(event: FaceResultEvent) {
        if (event.rejected) {
            showSpanDialog(UploadErrorDialogConfig)
        } else {
            finishActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 112: a new picture from the picker, cropped before it is uploaded.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK && data != null) {
            SinglePathCallback { path ->
                IfCrop.start(requireActivity(), File(path))
                    .subscribe(UriConsumer(this))
                    .addToDisposables()
            }.invoke(data)
        }
    }
}
