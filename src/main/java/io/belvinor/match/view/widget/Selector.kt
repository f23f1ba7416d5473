package io.belvinor.match.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import selection.SelectionManager

/**
 * A selectable item of a [SelectionManager] group. Binding it adds it to the group under its tag;
 * a click selects it. The selected state is the view's own (View.isSelected), set by the manager,
 * and each change runs the subclass's style hook.
 */
open class Selector(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    fun init(group: String, manager: SelectionManager, tag: String) {
        manager.add(group, tag, this)
        setOnClickListener { manager.select(true, this) }
    }

    fun bind(group: String, manager: SelectionManager, tag: String) = init(group, manager, tag)

    fun bindGroup(group: String, manager: SelectionManager, tag: String) = init(group, manager, tag)

    fun bindSelector(group: String, manager: SelectionManager, tag: String) = init(group, manager, tag)

    fun attachSelector(group: String, manager: SelectionManager, tag: String) = init(group, manager, tag)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelectedState(selected)
        setHighlighted(selected)
        applySelected(selected)
        setSelectedStyle(selected)
    }

    // The style hook; the item views name it in several ways, each overrides one of these.
    open fun setSelectedState(selected: Boolean) {}

    open fun setHighlighted(enabled: Boolean) {}

    open fun applySelected(selected: Boolean) {}

    open fun setSelectedStyle(selected: Boolean) {}
}
