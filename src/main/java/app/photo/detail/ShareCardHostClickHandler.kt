/*
 * Click handler that starts sharing from the photo detail fragment, whichever view was clicked.
 */
package app.photo.detail

import android.view.View
import app.ui.binding.PhotoPreviewBinding

class ShareCardHostClickHandler(
        private val fragment: PhotoDetailFragment,
        private val binding: PhotoPreviewBinding)
    : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.share()
    }
}
