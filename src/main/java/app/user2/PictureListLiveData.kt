/*
 * Lazily created shared LiveData of the current album. A forever observer hands each new value and
 * the pictures field to replaceContents; PictureDeleter edits that field and republishes it.
 */
package app.user2

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import app.push.util.replaceContents
import io.belvinor.android.core.data.base.Picture

class PictureListLiveData : LiveData<List<Picture>>() {

  companion object PictureListHolder {
    private var created: PictureListLiveData? = null

    /** The shared instance, as the album screens read it. */
    @get:JvmName("instance")
    val instance: PictureListLiveData get() = getInstance()

    @MainThread
    fun getInstance(): PictureListLiveData {
      // Unsynchronized lazy creation, so callers must stay on the main thread.
      return created ?: PictureListLiveData().also { created = it }
    }
  }

  val pictures = ArrayList<Picture>()

  init {
    observeForever { replaceContents(pictures, it) }
  }

  /**
   * Uses setValue, which LiveData allows only on the main thread.
   */
  fun updatePictures(pictures: List<Picture>) {
    value = pictures
  }
}
