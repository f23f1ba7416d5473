/*
 * Turns the selected avatar's JSON into an upload POST and returns its response stream, with
 * AvatarUploadConsumer run on each response.
 */
package app.profile.edit2

import app.net.NetworkHub
import app.push.util.toJsonWithParam
import app.user2.AvatarUploadConsumer
import io.belvinor.android.core.data.UploadAvatarResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.json.JSONObject

/**
 * Maps avatar selection result to upload response observable
 */
class AvatarUploadMapper(
    private val page: AvatarUploadFragment
) : Function<List<Pair<String, JSONObject>>, Observable<*>> {
    override fun apply(output: List<Pair<String, JSONObject>>): Observable<*> {
        // Only the first pair is used; an empty list gives null here.
        val avatarJson = output.getOrNull(0)?.second
        val request = NetworkHub.client.post("/1.0/profile/uploadAvatar", UploadAvatarResponse::class.java)
        request.setJson(avatarJson?.toJsonWithParam("avatarFile") ?: "")
        // doOnNext runs the consumer before downstream subscribers see each item.
        return request.asObservable().doOnNext(AvatarUploadConsumer)
    }
}
