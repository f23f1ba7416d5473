package selection

import android.view.View

/**
 * Keeps the selected state of groups of selector views (each view added with its group name and
 * tag) and tells the listener of each change. A view shows its state through View.isSelected.
 * In mode 1 a group allows one selected view: selecting one deselects the others.
 */
class SelectionManager {

    interface SelectionListener {
        fun onSelectionChanged(groupName: String?, tag: String?, selected: Boolean)
    }

    private class Entry(val group: String, val tag: String, val view: View)

    private val entries = ArrayList<Entry>()

    private var mode = 0

    var listener: SelectionListener? = null

    var selectionListener: SelectionListener? by ::listener

    var onSelectListener: SelectionListener? by ::listener

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setMaxSelectableItems(count: Int) = setMode(count)

    /** Adds [view] to [group] under [tag]; selector views call this when they are bound. */
    fun add(group: String, tag: String, view: View) {
        entries.removeAll { it.view === view }
        entries.add(Entry(group, tag, view))
    }

    fun select(selected: Boolean, view: View) {
        val entry = entries.firstOrNull { it.view === view }
        if (selected && mode == 1 && entry != null) {
            entries.filter { it.group == entry.group && it.view !== view }.forEach { it.view.isSelected = false }
        }
        view.isSelected = selected
        listener?.onSelectionChanged(entry?.group, entry?.tag, selected)
    }

    fun updateSelected(selected: Boolean, view: View) = select(selected, view)

    fun setInitialSelection(selected: Boolean, view: View) = select(selected, view)
}
