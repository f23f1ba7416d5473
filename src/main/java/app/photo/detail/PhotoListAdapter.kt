/*
 * Binds pictures into a photo list. A picture with an empty thumbnailUrl acts as an add entry, and
 * a positive moreCount turns a tile into a dimmed count overlay. bindItem switches the views for
 * each item, and getItemViewType gives add entries their own view type. The remaining members
 * expose the backing data and the click listener.
 */
package app.photo.detail

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.base.SimpleBindingAdapter
import app.guide.bubble.getColorCompat
import app.guide.bubble.withAlpha
import app.image.load.loadInto
import app.ui.image.RoundedCornerStyle
import app.ui.common.ShapeDrawables
import io.belvinor.android.core.data.base.Picture
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemPhotoBinding

class PhotoListAdapter: SimpleBindingAdapter<Picture>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemPhotoBinding {
        return PhotoItemInflater
    }
    override fun bindItem(item: Picture, helper: SimpleBindingViewHolder): ListItemPhotoBinding.() -> Unit = {
        if (item.thumbnailUrl.isEmpty()) {
            tvAdd.visibility = View.VISIBLE
            roundBg.visibility = View.VISIBLE
            roundBg.background = ShapeDrawables.createBorderedDrawable(R.color.white, 10f,
                maskAlpha = 0.15f)
            ivPhoto.visibility = View.GONE
        } else {
            tvAdd.visibility = View.GONE
            roundBg.visibility = View.GONE
            ivPhoto.visibility = View.VISIBLE
            ivPhoto.loadInto(item.thumbnailUrl, RoundedCornerStyle())

        }
        if (item.moreCount > 0) {
            ivPhoto.setColorFilter(context.getColorCompat(R.color.bknd2).withAlpha(0.3f))
            tvMore.visibility = View.VISIBLE
            tvMore.text = "${item.moreCount}+"
        } else {
            // Both branches set the filter and the label, since a recycled view may still carry
            // the overlay from an earlier item.
            ivPhoto.clearColorFilter()
            tvMore.visibility = View.GONE
        }
    }
    /**
     * Returns type 1 for add entries and 0 for photos; a position outside the data gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // an item without a thumbnail is the add entry
        return if (item?.thumbnailUrl?.isEmpty() == true) 1 else 0
    }
    /** The pictures shown, the add entry included. */
    val items: List<Picture> get() = data

    /**
     * Same list as items.
     */
    val pictures: List<Picture> get() = data

    fun add(picture: Picture) = addData(picture)

    fun addAll(pictures: Collection<Picture>) = addData(pictures)

    var onItemClick: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    object PhotoItemInflater: (LayoutInflater, ViewGroup, Boolean) -> ListItemPhotoBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ListItemPhotoBinding {
            return ListItemPhotoBinding.inflate(inflater, parent, attachToRoot)
        }
    }
}
