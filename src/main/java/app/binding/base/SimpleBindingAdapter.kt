/*
 * Single-type list adapter that inflates one ViewBinding per holder and runs an optional setup
 * action on each new binding. It binds items through the function bindItem returns. While attached
 * to a RecyclerView, it keeps one AdapterChangeObserver registered for that view, and the function
 * that unregisters it is held in pendingAttachAction.
 */
package app.binding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.belvinor.match.binding.SimpleBindingViewHolder
import app.markread.scroll.AdapterChangeObserver
import app.markread.scroll.DoOnChangedUnregister

/**
 * Each subclass binds one ViewBinding type; the binder functions take that binding, whichever it is.
 */
abstract class SimpleBindingAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(0, mutableListOf()) {

    /**
     * Called once per created holder, not once per bound item. Null skips the setup.
     */
    open fun createBindingAction(parent: ViewGroup): Function1<Nothing, Unit>? = null

    /**
     * The returned function is cast to take the holder's binding, so its parameter type must match
     * what getBindingInflater produces. Null skips binding.
     */
    abstract fun bindItem(item: T, viewHolder: SimpleBindingViewHolder): Function1<Nothing, Unit>?

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    override fun convert(holder: BaseViewHolder, item: T) {
        holder as SimpleBindingViewHolder
        @Suppress("UNCHECKED_CAST")
        (bindItem(item, holder) as ((ViewBinding) -> Unit)?)?.invoke(holder.binding)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        // The layoutResId is ignored, since the adapter was built with 0. The view comes from the
        // binding inflater and is not attached to the parent.
        val binding = getBindingInflater().invoke(LayoutInflater.from(context), parent, false)
        @Suppress("UNCHECKED_CAST")
        (createBindingAction(parent) as ((ViewBinding) -> Unit)?)?.invoke(binding)
        return SimpleBindingViewHolder(binding)
    }

    /**
     * Holds the unregister function of the current observer, or null when nothing is registered.
     */
    var pendingAttachAction: (() -> Unit)? = null

    @CallSuper
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Unregisters any observer left over from an earlier attach before registering a new one,
        // so only one stays registered.
        pendingAttachAction?.invoke()
        pendingAttachAction = null

        // 数据变化时执行 RecyclerAttachAction，注销函数保存在 pendingAttachAction
        val adapterChangeObserver = AdapterChangeObserver(RecyclerAttachAction(recyclerView))
        registerAdapterDataObserver(adapterChangeObserver)
        pendingAttachAction = DoOnChangedUnregister(this, adapterChangeObserver)
    }

    @CallSuper
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Detaching unregisters the observer and clears the field, so a later attach starts clean.
        pendingAttachAction?.invoke()
        pendingAttachAction = null
    }
}
