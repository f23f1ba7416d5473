/*
 * Same request as AvatarComparisonMapper: maps a result list to a POST on the avatar comparison
 * endpoint and returns its FaceResponse stream.
 */
package app.face.verify

import app.net.NetworkHub
import app.push.util.toJsonWithParam
import io.belvinor.android.core.data.FaceResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.json.JSONObject

object AvatarComparisonRequestMapper : Function<List<Any>, Observable<FaceResponse>> {
    override fun apply(t: List<Any>): Observable<FaceResponse> {
        // An empty list or a null second value gives an empty JSON body.
        return NetworkHub.defaultConfig.postRequest(
            "/1.0/profile/avatarComparison",
            FaceResponse::class.java
        )
            .setJson(
                (t.getOrNull(0) as Pair<String, JSONObject>?)?.second?.let {
                    // The first element must be a Pair (or null) whose second value is a
                    // JSONObject, serialized with the livenessFile key.
                    it.toJsonWithParam("livenessFile")
                } ?: ""
            )
            .asObservable()
    }

}
