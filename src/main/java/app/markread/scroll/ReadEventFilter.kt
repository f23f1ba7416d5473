package app.markread.scroll

import io.reactivex.functions.Predicate
import app.view.observable.LayoutChangeEvent

// 布局变化事件过滤器：仅当上下边界都变化且顶部为 0 时通过
object ReadEventFilter : Predicate<LayoutChangeEvent> {
    override fun test(event: LayoutChangeEvent): Boolean {
        val view = event
        // All three conditions must hold for the event to pass.
        return view.top != view.oldTop && view.bottom != view.oldBottom && view.top == 0
    }
}
