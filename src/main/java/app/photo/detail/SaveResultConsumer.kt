/*
 * Handles a finished profile save: it publishes any returned album photos to the shared list and
 * closes the hosting activity. It then shows a toast unless newRevival is true, and a null also
 * counts as not true.
 */
package app.photo.detail

import app.util.ToastUtils
import app.user2.PictureListLiveData
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.functions.Consumer

class SaveResultConsumer(private val fragment: UserPhotoFragment) : Consumer<ProfileResponse> {
  override fun accept(resp: ProfileResponse) {
    resp.userInfo?.album?.photos?.let {
      PictureListLiveData.instance.updatePictures(it)
    }

    fragment.activity?.finish()

    if (resp.userInfo?.newRevival != true) {
      ToastUtils.show("保存成功~", 0)
    }
  }
}
