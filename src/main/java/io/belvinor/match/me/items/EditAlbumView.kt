/*
 * Shows pictures in a three-column grid on a white rounded card. PhotoListAdapter holds the
 * pictures, and init hands its item clicks to a PhotoItemClickListener built with this view and
 * its context. onItemClickListener is a public slot for picture clicks that starts as
 * IgnorePictureClick. The binding and adapter are declared above init, so both exist when init
 * runs.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.guide.bubble.dpToPx
import app.photo.detail.PhotoListAdapter
import app.profile.edit3.AlbumSpanCount
import app.profile.edit3.IgnorePictureClick
import app.profile.edit3.PhotoItemClickListener
import app.ui.binding.EditItemAblumBinding
import app.ui.common.ShapeDrawables
import app.ui.decoration.GridSpacingDecoration
import io.belvinor.android.core.data.base.Picture
import io.belvinor.match.R

class EditAlbumView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding =
            EditItemAblumBinding.inflate(LayoutInflater.from(context), this)

    val adapter = PhotoListAdapter()

    var onItemClickListener: (Picture) -> Unit = IgnorePictureClick

    init {
        with(binding.albumBackground) {
            background = ShapeDrawables.createSolidDrawable(
                    colorRes = R.color.white,
                    radius = 10 * 2F
            )
        }
        with(binding.rvAlbum) {
            layoutManager = GridLayoutManager(context, 3)
            // Spacing is 8 dp converted to pixels, with an AlbumSpanCount passed alongside it.
            addItemDecoration(
                    GridSpacingDecoration(
                            context.dpToPx(8),
                            AlbumSpanCount()
                    )
            )
            // The qualified this is required: inside with(rvAlbum), a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@EditAlbumView.adapter
        }
        adapter.onItemClick = PhotoItemClickListener(this, context)
    }
}
