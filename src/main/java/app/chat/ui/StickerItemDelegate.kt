/*
 * Adapter for sticker rows. StickerBindingFactory inflates list_item_sticker and wraps it in a
 * ListItemStickerBinding, and bindItem hands each Sticker to a new StickerImageBinder that fills
 * that binding.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.base.SimpleBindingAdapter
import app.ui.binding.ListItemStickerBinding
import io.belvinor.android.core.data.Sticker
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder

internal class StickerItemDelegate : SimpleBindingAdapter<Sticker>() {

    override fun getBindingInflater(): BindingInflater<ListItemStickerBinding> =
        StickerBindingFactory

    override fun bindItem(item: Sticker, holder: SimpleBindingViewHolder): (ListItemStickerBinding) -> Unit  = StickerImageBinder(item)

    private object StickerBindingFactory : BindingInflater<ListItemStickerBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ListItemStickerBinding {
            // Always inflates detached, then adds the view to parent by hand when attachToParent
            // is set; parent must then be non-null or the !! throws.
            val view = inflater.inflate(R.layout.list_item_sticker, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // The root must be a FrameLayout and must contain imageView; a missing child throws
            // NullPointerException naming the resource.
            return ListItemStickerBinding(
                view as FrameLayout,
                view.findViewById<ImageView>(R.id.imageView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.imageView)
                        )
                    )
            )
        }
    }
}

/** Inflates a row's binding (parent may be null). */
typealias BindingInflater<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
