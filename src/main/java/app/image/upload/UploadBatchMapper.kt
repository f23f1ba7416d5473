/*
 * Given an upload token, uploads every source path, each optionally compressed first.
 */
package app.image.upload

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.json.JSONObject

/**
 * Upload mapper
 *
 */
class UploadBatchMapper(
  val sources: List<String>,
  val context: Context,
  val needCompress: Boolean,
  val onResult: ((Float) -> Unit)?
) : Function<String, Observable<Pair<String, JSONObject>>> {

  /**
   * concatMapEager starts all uploads at once but emits their pairs in the order of sources.
   */
  override fun apply(token: String): Observable<Pair<String, JSONObject>> =
    Observable.fromIterable(sources)
      .concatMapEager(CompressAndUploadMapper(this, token))

}
