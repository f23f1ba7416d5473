package app.image.upload

import io.reactivex.functions.Function
import org.json.JSONObject

/**
 * Map upload success result to (path, result) pair
 *
 *
 * @param resultKey Original path.
 *
 */
class PathPairMapper(private val resultKey: String) : Function<JSONObject, Pair<String, JSONObject>> {
  /**
   * Pairs the response with the path given at construction, unchanged.
   */
  override fun apply(t: JSONObject): Pair<String, JSONObject> {
    return resultKey to t
  }
}
