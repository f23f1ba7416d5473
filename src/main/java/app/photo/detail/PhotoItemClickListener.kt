/*
 * Routes grid taps: an item of view type 1 asks for storage permissions and opens a picker, and
 * any other item opens a preview of the pictures.
 */
package app.photo.detail

import android.Manifest
import android.view.View
import app.guide.bubble.showPhotoPreview
import app.guide.bubble.trackEvent
import app.permissions.PermissionRequester
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class PhotoItemClickListener(private val fragment: UserPhotoFragment) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {

    if (fragment.adapter.getItemViewType(pos) == 1) {
      // The 110 passed to CoverPicker is the request code that UserPhotoFragment.onActivityResult
      // checks before uploading the picks.
      PermissionRequester.of(fragment)
          .request(
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE
          )
          .doOnNext(
              CoverPicker(fragment, 9, 110)
          ).subscribe()

      fragment.trackEvent("add_photos_click")
    } else {
      val list = fragment.currentPictures()
      val target = fragment.adapter.data.getOrNull(pos)
      target?.let {
        // The index is looked up in the filtered list rather than taken from pos, since entries
        // with an empty picUrl are left out: one such entry before pos 3 gives index 2.
        showPhotoPreview(fragment.ctx, list, true, list.indexOf(target))
      }
    }
  }
}
