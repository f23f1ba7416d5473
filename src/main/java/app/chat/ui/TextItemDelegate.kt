/*
 * Shows plain strings as suggestion rows. Each row's root is a single TextView created by
 * SuggestedItemInflater, and each string is bound through ContentTextBinder.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.base.SimpleBindingAdapter
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemSuggestedBinding
import java.util.Objects

private object SuggestedItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ListItemSuggestedBinding {

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ListItemSuggestedBinding {
    // The view is inflated unattached and added to parent only when attachToRoot is true. Because
    // the root is cast to TextView, a layout with any other root type throws ClassCastException.
    val root = inflater.inflate(R.layout.list_item_suggested, parent, false)
    if (attachToRoot) {
      parent.addView(root)
    }
    val rootView = Objects.requireNonNull(root, "rootView") as TextView
    // The same TextView is passed for both constructor arguments.
    return ListItemSuggestedBinding(rootView, rootView)
  }
}

class TextItemDelegate : SimpleBindingAdapter<String>() {
  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemSuggestedBinding {
    return SuggestedItemInflater
  }

  override fun bindItem(item: String, holder: SimpleBindingViewHolder): ((ListItemSuggestedBinding) -> Unit)? {
    return ContentTextBinder(item)
  }
}
