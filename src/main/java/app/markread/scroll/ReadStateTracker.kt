/*
 * Merges the attached, viewport and focus flags into two derived states: fullyVisible needs all
 * three and calls the listener only when it flips, while active needs only attached and focus and
 * changes without notifying.
 */
package app.markread.scroll

// 阅读状态跟踪器
class ReadStateTracker(private val onChangedListener: (Boolean) -> Unit) {
    var attached = false
    var inViewport = false
    var hasFocus = false
    var fullyVisible: Boolean = false
    var active = false

    fun update() {
        val fullVisible = attached && hasFocus && inViewport
        if (fullyVisible != fullVisible) {
            fullyVisible = fullVisible
            onChangedListener(fullVisible)
        }
        val partialVisible = attached && hasFocus
        if (active != partialVisible) {
            active = partialVisible
        }
    }

    // Java callers name update() refresh.
    fun refresh() = update()
}
