package app.profile.edit.adapter

import com.contrarywind.adapter.WheelAdapter

/** The texts a wheel shows, in order; the wheel reads [items] as they are at each draw. */
class StringListAdapter(private val items: List<String?> = emptyList()) : WheelAdapter<String?> {
    override fun getItemsCount() = items.size

    override fun getItem(index: Int) = items.getOrNull(index)

    override fun indexOf(o: String?) = items.indexOf(o)
}
