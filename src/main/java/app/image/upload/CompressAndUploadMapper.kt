/*
 * Turns one source path into a one-item stream of (path, upload result), optionally compressing
 * the image before uploading it with the batch's token and progress callback.
 */
package app.image.upload

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Compress and upload result mapper.
 *
 *
 * @param config Batch mapper holding the upload settings.
 * @param token Upload token.
 *
 */
class CompressAndUploadMapper(private val config: UploadBatchMapper, private val token: String) : Function<String, Observable<Pair<String, JSONObject>>> {
  override fun apply(t: String): Observable<Pair<String, JSONObject>> {
    config.apply {
      // Compression runs on an io thread and hands the compressed file's path to the main thread,
      // so the pair holds the compressed path, not t.
      val addCompressSource = if (needCompress) {
        Single.fromCallable(CompressTask(context, AddPathSource(t)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(FileToPathMapper)
      } else {
        // Without compression the original path is uploaded as is.
        Single.just(t)
      }
      return addCompressSource
        .flatMap(UploadFlatMapper(token, onResult))
        .toObservable()
    }
  }
}
