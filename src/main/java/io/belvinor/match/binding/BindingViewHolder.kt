/*
 * Ties a ViewBinding to a BaseViewHolder built on its root, and has each subclass turn an item
 * into a function that fills that binding.
 */
package io.belvinor.match.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BindingViewHolder<VB : ViewBinding, in T : Any?>(
  vb: VB
) : BaseViewHolder(vb.root) {
  val binding: VB = vb

  /**
   * Passes false so the inflated view is not attached to parent during inflation.
   */
  constructor(
    parent: ViewGroup,
    callback: (LayoutInflater, ViewGroup, Boolean) -> VB
  ) : this(callback(LayoutInflater.from(parent.context), parent, false))

  abstract fun createBinder(item: T): (VB) -> Unit
}
