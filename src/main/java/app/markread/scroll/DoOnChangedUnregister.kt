/*
 * Function object that, when invoked, detaches the given AdapterChangeObserver from its adapter.
 */
package app.markread.scroll

import androidx.recyclerview.widget.RecyclerView

// 注销适配器数据观察者
class DoOnChangedUnregister(
    private val adapter: RecyclerView.Adapter<*>,
    private val observer: AdapterChangeObserver
) : () -> Unit {
    override fun invoke() {
        adapter.unregisterAdapterDataObserver(observer)
    }
}
