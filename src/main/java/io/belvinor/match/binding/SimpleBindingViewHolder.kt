/*
 * Holder for any item, whose binder leaves the views unchanged.
 */
package io.belvinor.match.binding

import androidx.viewbinding.ViewBinding

class SimpleBindingViewHolder(vb: ViewBinding) : BindingViewHolder<ViewBinding, Any>(vb) {
  override fun createBinder(item: Any): (ViewBinding) -> Unit {
    return { }
  }
}
