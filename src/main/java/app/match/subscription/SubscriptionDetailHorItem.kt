/*
 * Inflates the horizontal subscription detail row into its binding by hand, checking each required
 * child view, and hands the binding of each DetailItem to SubscriptionDetailHorBinder.
 */
package app.match.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.base.SimpleBindingAdapter
import app.pay.charge.DetailItem
import app.main.match.databinding.ListItemSubscriptionDetailHorBinding
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.R

class SubscriptionDetailHorItem : SimpleBindingAdapter<Any>() {

  override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, ListItemSubscriptionDetailHorBinding> {
    return inflate@{
      layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
      val view = layoutInflater.inflate(R.layout.list_item_subscription_detail_hor, parent, false)
      if (attachToParent) {
        parent.addView(view)
      }
      // fails with the name of the first missing child view
      var missingId = io.belvinor.match.R.id.image
      val imageView = view.findViewById<ImageView>(io.belvinor.match.R.id.image)
      if (imageView != null) {
        // The root must be a ConstraintLayout or this cast throws; it fills two binding slots.
        val linearLayout = view as ConstraintLayout
        missingId = R.id.textViewDetail
        val textView = view.findViewById<TextView>(R.id.textViewDetail)
        if (textView != null) {
          missingId = R.id.tvCaption
          val textView2 = view.findViewById<TextView>(R.id.tvCaption)
          if (textView2 != null) {
            val binding = ListItemSubscriptionDetailHorBinding(linearLayout, imageView, linearLayout, textView, textView2)
            return@inflate binding
          }
        }
      }
      // missingId still holds the ID being looked up when the chain stopped, for example tvCaption
      // if only that view is absent.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }

  override fun bindItem(obj: Any, holder: SimpleBindingViewHolder): Function1<ListItemSubscriptionDetailHorBinding, Unit> {
    // The cast throws ClassCastException for any item that is not a DetailItem.
    val item = obj as DetailItem
    return SubscriptionDetailHorBinder(this, item)
  }
}
