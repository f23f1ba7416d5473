/*
 * List adapter for emoji strings that inflates a TextView row and binds each string into it.
 * getBindingInflater supplies EmojiItemInflater to create rows, and bindItem returns a
 * TextItemBinder that sets the row text.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.base.SimpleBindingAdapter
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemEmojiBinding
import java.util.Objects

class EmojiItemProvider : SimpleBindingAdapter<String>() {
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> ListItemEmojiBinding = EmojiItemInflater::invoke

    override fun bindItem(
        item: String,
        holder: SimpleBindingViewHolder
    ): (ListItemEmojiBinding.() -> Unit)? =
            TextItemBinder(item as String)

    private object EmojiItemInflater {
        operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemEmojiBinding {
            // Inflation never attaches by itself. When attachToParent is true the view is added by
            // hand, which needs a non-null parent or the !! throws.
            val view = inflater.inflate(R.layout.list_item_emoji, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            Objects.requireNonNull(view, "rootView")
            // The layout root must be a TextView, or this cast throws. The same view is passed as
            // both binding arguments.
            val textView = view as TextView
            return ListItemEmojiBinding(textView, textView)
        }
    }
}
