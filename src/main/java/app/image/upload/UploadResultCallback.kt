/*
 * Ends an upload Single with the response's "file" object on success, or with an error otherwise.
 */
package app.image.upload

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import io.reactivex.SingleEmitter
import org.json.JSONObject

class UploadResultCallback(private val emitter: SingleEmitter<JSONObject>) : UpCompletionHandler {
  override fun complete(key: String?, info: ResponseInfo?, res: JSONObject?) {
    if (res != null) {
      // A "file" value that is missing or not an object falls through to the error; the return
      // stops a second emission.
      res.optJSONObject("file")?.let { data ->
        emitter.onSuccess(data)
        return
      }
    }
    val exception = IllegalStateException("upload fail error \n info:$info \n res:$res")
    emitter.onError(exception)
  }
}
