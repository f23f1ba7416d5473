package io.belvinor.match.binding

import androidx.viewbinding.ViewBinding

class SimpleBindingViewHolder<VB : ViewBinding>(vb: VB) : BindingViewHolder<VB, Any>(vb) {
  /**
   * Binds nothing: the layout stays as inflated, whatever the item.
   */
  override fun createBinder(item: Any): (VB) -> Unit {
    return { }
  }
}
