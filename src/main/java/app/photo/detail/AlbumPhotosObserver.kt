/*
 * Pushes each list the observed LiveData emits into the fragment's grid through setPictures,
 * replacing what it shows.
 */
package app.photo.detail

import androidx.lifecycle.Observer
import io.belvinor.android.core.data.base.Picture

class AlbumPhotosObserver(private val fragment: UserPhotoFragment) : Observer<List<Picture>> {
  override fun onChanged(t: List<Picture>) {
    fragment.setPictures(t)
  }
}
