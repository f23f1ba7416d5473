package app.user2

import app.net.NetworkHub
import app.push.util.requestSuccess
import io.belvinor.android.core.data.PhotoResponse
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.Observable
import androidx.lifecycle.ViewModel

/**
 * Loads an album and deletes its pictures; the list itself lives in PictureListLiveData.getInstance().
 */
class PictureViewModel : ViewModel() {

  /** The album of [userId]; PhotoResponseConsumer puts it into PictureListLiveData. */
  fun picturesSource(userId: String): Observable<PhotoResponse> =
    NetworkHub.defaultConfig.getRequest("/1.0/profile/photos", PhotoResponse::class.java)
      .addParam("userId", userId)
      .asObservable()

  /** Deletes the picture [pictureId] of the current user; emits the removed picture. */
  fun deletePhoto(pictureId: String): Observable<Picture> =
    NetworkHub.requestSuccess("/1.0/profile/deletePhoto")
      .addParam("id", pictureId)
      .asObservable()
      .map(PictureDeleter<SuccessResponse, Picture>(pictureId))
}
