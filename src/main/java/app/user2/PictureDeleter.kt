/*
 * Map step after a successful delete response: builds a Picture holding only the deleted id,
 * removes it from the shared list, publishes the list again and emits that Picture.
 */
package app.user2

import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Function

class PictureDeleter<T, R>(private val pictureId: String) : Function<SuccessResponse, Picture> {

  override fun apply(t: SuccessResponse): Picture {
    val picture = Picture().also { it.id = pictureId }
    PictureListLiveData.getInstance().run {
      pictures.remove(picture)
      updatePictures(pictures)
    }
    return picture
  }
}
