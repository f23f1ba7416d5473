/*
 * Holds a target top for the parent's second child and moves that child there.
 */
package app.ui.pullrefresh

import android.view.ViewGroup

class ChildOffsetter(private val parent: ViewGroup) {
    var offset: Int = 0

    val listeners = mutableListOf<(Int) -> Unit>()

    fun applyOffset() {
        // offsetTopAndBottom takes a delta, hence offset minus the current top; a missing child is
        // ignored.
        parent.getChildAt(1)
            ?.let { it.offsetTopAndBottom(offset - it.top) }
    }
}
