/*
 * Consumer that takes the key from the first element of a result list and records a detection
 * timeout with it.
 */
package app.face.verify

import io.belvinor.match.face.FaceActivity
import io.reactivex.functions.Consumer
import org.json.JSONObject

class FaceKeyConsumer(private val activity: FaceActivity, private val onComplete: () -> Unit) :
    Consumer<List<Any>> {
    override fun accept(response: List<Any>) {
        // The first element is cast as a Pair whose second value is a JSONObject. Its string form
        // is reparsed and the key field is read, and get throws JSONException if that field is
        // missing.
        response.getOrNull(0)?.let { data ->
            val json = (data as Pair<String, JSONObject>?)?.second?.toString()
            json?.let {
                val jsonObject = JSONObject(it)
                val key = jsonObject["key"].toString()
                FaceActivity.trackDetectionTimeout(activity, key)

                // The early return means the empty-key call below runs only when no JSON was
                // found.
                return
            }

        }

        FaceActivity.trackDetectionTimeout(activity, "")

    }


}
