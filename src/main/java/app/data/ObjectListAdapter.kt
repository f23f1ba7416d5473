package app.data

import com.contrarywind.adapter.WheelAdapter

/** The objects a wheel shows (each as its text), in order; the wheel reads [items] as they are at each draw. */
class ObjectListAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount() = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(o: T) = items.indexOf(o)
}
