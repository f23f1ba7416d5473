/*
 * Handles taps on album items. A picture that already has a URL opens in the photo viewer,
 * together with the other pictures that have URLs. The album's own item listener is then told
 * which picture was tapped.
 */
package app.profile.edit3

import android.content.Context
import android.view.View
import app.guide.bubble.openPhotoViewer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.belvinor.match.me.items.EditAlbumView

class PhotoItemClickListener(
    private val albumView: EditAlbumView,
    private val context: Context
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getOrNull turns an out-of-range position into a silent no-op, so neither the viewer nor
        // the listener runs.
        val picture = albumView.adapter.pictures.getOrNull(position)
        if (picture != null) {
            if (picture.picUrl.isNotEmpty()) {
                // only pictures that already have an url can be shown in the viewer
                val pictures = albumView.adapter.pictures.filter { it.picUrl.isNotEmpty() }
                // The start index is counted in the filtered list: with [A(url), B(no url),
                // C(url)], tapping C at position 2 opens the viewer at index 1.
                context.openPhotoViewer(
                    pictures,
                    true,
                    pictures.indexOf(picture)
                )
            }
            // This runs for every picture that exists, whether or not the viewer opened.
            albumView.onItemClickListener.invoke(picture)
        }
    }
}
