/*
 * Builds a profile update body whose photos key holds each pair's JSON object, ignoring the String
 * half, and hands it to the fragment's view model.
 */
package app.photo.detail

import app.push.util.convertToJsonObject
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.json.JSONObject

class SavePhotosMapper(private val fragment: UserPhotoFragment)
  : Function<List<Pair<String, JSONObject>>, Observable<ProfileResponse>> {
  override fun apply(list: List<Pair<String, JSONObject>>): Observable<ProfileResponse> {
    return mapOf("photos" to list.map { it.second.convertToJsonObject() })
        .let {
          // 1 is the update type for photos
          fragment.userViewModel.updateProfile(it, 1)
        }
  }
}
