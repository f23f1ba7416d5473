package app.image.upload

import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadOptions
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Cancellable
import org.json.JSONObject
import java.io.File

/**
 * Uploads one file with the given upload token.
 *
 * @param filePath Path of the file to be uploaded.
 * @param token Upload token.
 */
class TokenUploader(
  private val filePath: String,
  private val token: String,
  private val progressCallback: ((Float) -> Unit)?
) : SingleOnSubscribe<JSONObject> {

  /**
   * Set by the emitter's cancellable and polled through the upload option's isCancelled.
   */
  @Volatile
  private var cancelled: Boolean = false

  override fun subscribe(emitter: SingleEmitter<JSONObject>) {
    val cancellable = object : Cancellable {
      override fun cancel() {
        this@TokenUploader.cancelled = true
      }
    }
    emitter.setCancellable(cancellable)

    val instance = CacheHolder.instanceLazy.value
    val callback = UploadResultCallback(emitter)
    val upOption = UploadOptions(
      null, null, false, object : UpProgressHandler {
        override fun progress(key: String?, percent: Double) {
          progressCallback?.invoke(percent.toFloat())
        }
      }, object : UpCancellationSignal {
        override fun isCancelled() = cancelled
      })
    val file = File(filePath)
    // Empty token, invalid token and empty file reach the callback without uploading; the upload's
    // result reaches callback.
    instance.put(file, null, token, callback, upOption)
  }
}
