/*
 * Turns upload results into a profile update. The JSON part of each upload becomes a photo
 * parameter, and the whole list is sent as "photos" through the fragment's view model.
 */
package app.profile.edit

import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.Observable
import app.push.util.convertToJsonObject as toPhotoParam
import io.reactivex.functions.Function
import org.json.JSONObject

class PhotoListMapper(private val fragment: EditProfileFragment) : Function<List<Pair<String, JSONObject>>, Observable<ProfileResponse>> {
	override fun apply(uploads: List<Pair<String, JSONObject>>): Observable<ProfileResponse> {
		val map = mapOf("photos" to uploads.map { it.second.toPhotoParam() })
		return fragment.viewModel.updateProfile(map, 1)
	}
}
