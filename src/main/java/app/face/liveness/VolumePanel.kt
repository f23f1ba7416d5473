package app.face.liveness

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.face.status.TrackedItem
import io.belvinor.match.R

/**
 * The face liveness check page. It runs the face SDK's liveness tracking and hands the outcome to
 * [onFaceVerifyResult]: the state, the check's key and the SDK's images (base64, e.g.
 * "bestImage0", "timeout_image"). The SDK only tracks faces once its licence is granted; the
 * licence check refuses here, so no face is ever tracked and every check ends as timed out.
 */
open class VolumePanel : AppCompatActivity() {

    /** The check confirms that the face is the cover photo's (set by the pages that start it). */
    var isFaceVerify = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_liveness)
        findViewById<View>(R.id.btn_close).setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Without a licence the tracker never reports a face, so the check times out.
        onFaceVerifyResult(TrackedItem.Error_Timeout, "", null)
    }

    open fun onFaceVerifyResult(state: TrackedItem, key: String, map: HashMap<String, String>?) {
    }

    companion object {
        /** The SDK's base64 image as a bitmap; null when it does not decode. */
        @JvmStatic
        fun decodeBitmap(base64: String): Bitmap? {
            val bytes = try {
                Base64.decode(base64, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return null
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}
