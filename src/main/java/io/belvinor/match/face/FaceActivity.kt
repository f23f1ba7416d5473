/*
 * Handles face-verification results on top of VolumePanel. On OK while isFaceVerify is set, it
 * takes the "bestImage0" entry from the result map, caches it as a bitmap file, uploads it and
 * runs a comparison whose result goes to FaceResultConsumer. On any of three timeout states, it
 * uploads the "timeout_image" the same way, or runs FaceFailureAction directly when there is no
 * image. Both upload chains are bound to the activity lifecycle, and back presses ask for
 * confirmation before finishing.
 */
package io.belvinor.match.face

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.face.liveness.VolumePanel
import app.face.status.TrackedItem
import app.face.verify.AvatarComparisonMapper
import app.face.verify.AvatarComparisonRequestMapper
import app.face.verify.ContentKeyReceiver
import app.face.verify.FaceFailureAction
import app.face.verify.FaceKeyConsumer
import app.face.verify.FaceResultConsumer
import app.face.verify.FaceResultWithCallbackConsumer
import app.guide.bubble.bindLifecycle
import app.guide.bubble.showConfirmDialog
import app.guide.bubble.updateMargins
import app.push.util.saveBitmapToCache
import app.statusbar.StatusBarUtils
import app.util.ToastUtils
import app.tracking.EventTracker
import app.tracking.ViewEventBuilder
import app.upload.ImageUploader
import io.belvinor.match.R

class FaceActivity : VolumePanel() {


    /**
     * super is not called, so the activity closes only when the user confirms the dialog.
     */
    override fun onBackPressed() {
        showConfirmDialog(
            message = "正在进行真人验证，确认返回吗？",
            onConfirm = { finish() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparentStatusBar(this, true)
        super.onCreate(savedInstanceState)
        val closeButton = findViewById<View>(R.id.btn_close)
        // Keeps the existing top margin, or 0 if the layout params carry no margins, and adds the
        // status bar height. For example, 16px plus a 24px bar gives 40px.
        val topMargin = (closeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        closeButton.updateMargins(top = topMargin + StatusBarUtils.getStatusBarHeight(this))
    }

    override fun onFaceVerifyResult(state: TrackedItem, key: String, map: HashMap<String, String>?) {
        // The base handling runs first, whatever the state. States other than OK and the three
        // timeouts get no further handling here.
        super.onFaceVerifyResult(state, key, map)
        if (state == TrackedItem.OK && isFaceVerify) {
            fun verifyFailed() {
                ToastUtils.show("认证失败😭")
            }

            // A missing map, key, decoded bitmap or cached file all leave file null, which leads
            // to the failure toast.
            val img = map?.get("bestImage0")
            val file = img?.let { VolumePanel.decodeBitmap(it) }?.saveBitmapToCache("face_best_image")
            if (file == null) {
                verifyFailed()
            } else {
                // The result is handled in doOnNext, so the success callback is empty. Any error
                // from the upload or the comparison shows the toast.
                ImageUploader.uploadImages(this, listOf(file), "orange-sensitive")
                    .flatMap(AvatarComparisonMapper)
                    .bindLifecycle(this)
                    .doOnNext(FaceResultConsumer(this))
                    .subscribe({}, { verifyFailed() })
            }
        } else if (state == TrackedItem.Error_DetectTimeout || state == TrackedItem.Error_LivenessTimeout || state == TrackedItem.Error_Timeout) {

            fun showFailedDialog() {
                // The same action is the fallback when there is no image and is handed to both
                // consumers in the upload chain.
                val consume = FaceFailureAction(this)
                val img = map?.get("timeout_image")
                val file = img?.let { VolumePanel.decodeBitmap(it) }?.saveBitmapToCache("face_timeout_image")
                if (file == null) {
                    consume.invoke()
                } else {
                    // FaceKeyConsumer sees the upload output before flatMap turns it into a
                    // comparison request.
                    ImageUploader.uploadImages(this, listOf(file), "orange-sensitive")
                        .bindLifecycle(this)
                        .doOnNext(FaceKeyConsumer(this, consume))
                        .flatMap(AvatarComparisonRequestMapper)
                        .doOnNext(FaceResultWithCallbackConsumer(this, consume))
                        .subscribe()
                }
            }

            showFailedDialog()
        }
    }

    companion object {
        @JvmStatic
        fun trackDetectionTimeout(activity: FaceActivity, key: String) {
            val callback = ContentKeyReceiver(key)
            val tracker = EventTracker(null, null, ViewEventBuilder("face_detection_timeout"))
            callback.invoke(tracker)
            tracker.track()
        }
    }
}
