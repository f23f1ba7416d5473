/*
 * Tests layout change events: top 40 to 0 with bottom 800 to 760 passes, while a change that keeps
 * top at 0 fails because top did not change.
 */
package app.markread.scroll

import io.reactivex.functions.Predicate
import app.view.observable.LayoutChangeEvent

// 布局变化事件过滤器：仅当上下边界都变化且顶部为 0 时通过
object ReadEventFilter : Predicate<LayoutChangeEvent> {
    override fun test(event: LayoutChangeEvent): Boolean {
        return event.top != event.oldTop && event.bottom != event.oldBottom && event.top == 0
    }
}
