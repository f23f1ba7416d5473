package app.image.upload

import i.v.a.d.n
import io.reactivex.SingleEmitter
import org.json.JSONObject

class UploadResultCallback(private val emitter: SingleEmitter<JSONObject>) : n {
  override fun a(key: String?, info: i.v.a.c.n?, res: JSONObject?) {
    // Only a response holding a "file" object succeeds; anything else, including null, errors with
    // info and response text.
    if (res != null) {
      res.optJSONObject("file")?.let { data ->
        emitter.onSuccess(data)
        return
      }
    }
    val exception = IllegalStateException("upload fail error \n info:$info \n res:$res")
    emitter.onError(exception)
  }
}
