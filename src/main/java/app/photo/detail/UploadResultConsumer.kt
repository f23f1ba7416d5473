/*
 * After an upload it shows a success toast when there is no alert and newRevival isn't true, then
 * adds the new photos to the grid.
 */
package app.photo.detail

import app.util.ToastUtils
import app.user2.PictureListLiveData
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.functions.Consumer

class UploadResultConsumer(private val fragment: UserPhotoFragment) : Consumer<ProfileResponse> {
  override fun accept(resp: ProfileResponse) {
    if (resp.alert == null && resp.userInfo?.newRevival != true) {
      ToastUtils.show("上传成功😁", 0)
    }

    resp.userInfo?.album?.photos?.let { list ->
      val todo = list.toMutableList().apply {
        // Only photos not already shown are kept, and inserting at 1 places them after the head
        // entry: returned [A,B,C] with [A,B] shown gives [head,C,A,B].
        removeAll(fragment.currentPictures())
      }
      fragment.adapter.addData(1, todo)
      PictureListLiveData.instance.updatePictures(fragment.currentPictures().toMutableList())
    }
  }
}
