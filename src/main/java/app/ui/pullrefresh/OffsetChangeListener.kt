/*
 * Pushes each offset into a ChildOffsetter, repositioning the child every time but notifying its
 * listeners only on change.
 */
package app.ui.pullrefresh

class OffsetChangeListener(private val receiver: ChildOffsetter) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        val isOffsetChanged = receiver.offset != offset
        receiver.offset = offset
        receiver.applyOffset()
        if (isOffsetChanged) {
            // A copy is iterated so listeners may change the list.
            receiver.listeners.toList().forEach {
                    listener ->
                listener(offset)
            }
        }
    }
}
