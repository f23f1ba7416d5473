/*
 * Pushes each fetched album's picture list into the shared PictureListLiveData.
 */
package app.user2

import io.belvinor.android.core.data.PhotoResponse
import io.reactivex.functions.Consumer

object PhotoResponseConsumer : Consumer<PhotoResponse> {

  override fun accept(t: PhotoResponse) {
    PictureListLiveData.getInstance().updatePictures(t.data)
  }
}
