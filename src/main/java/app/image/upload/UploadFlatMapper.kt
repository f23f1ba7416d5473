/*
 * Wraps one file upload as a Single that runs on an io thread, delivers on the main thread, and
 * pairs the uploaded path with its result JSON.
 */
package app.image.upload

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Map upload result to (path, result) pair
 *
 *
 * @param token Upload token.
 *
 */
class UploadFlatMapper(private val token: String, private val progressCallback: ((Float) -> Unit)?) : Function<String, Single<Pair<String, JSONObject>>> {
  override fun apply(t: String): Single<Pair<String, JSONObject>> {
    // The map runs after observeOn, so the pair is built on the main thread.
    return Single.create(TokenUploader(t, token, progressCallback))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(PathPairMapper(t))
  }
}
