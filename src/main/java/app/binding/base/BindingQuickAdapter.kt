/*
 * Multi-type list adapter in which each item's itemType picks a registered factory that builds a
 * BindingViewHolder. Binding an item asks that holder for a binder function and applies it to the
 * holder's own ViewBinding.
 */
package app.binding.base

import android.util.SparseArray
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.belvinor.match.binding.BindingViewHolder

open class BindingQuickAdapter<T : MultiItemEntity>(data: MutableList<T>? = mutableListOf()) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    val viewHolderFactories = SparseArray<(ViewGroup) -> BindingViewHolder<*, T>>()

    fun registerViewHolder(
        viewType: Int,
        createViewHolder: (ViewGroup) -> BindingViewHolder<*, T>,
    ) {
        // put replaces any factory already registered under the same type.
        viewHolderFactories.put(viewType, createViewHolder)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        holder as BindingViewHolder<ViewBinding, T>
        holder.createBinder(item).invoke(holder.binding)
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // SparseArray returns null for an unregistered type, and invoking null throws, so every
        // itemType in the data needs a registerViewHolder call first.
        return viewHolderFactories[viewType].invoke(parent)
    }
}
