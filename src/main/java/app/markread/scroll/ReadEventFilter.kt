package app.markread.scroll

import io.reactivex.functions.Predicate
import app.view.observable.b_2

// 布局变化事件过滤器：仅当上下边界都变化且顶部为 0 时通过
object ReadEventFilter : Predicate<b_2> {
    override fun test(event: b_2): Boolean {
        val view = event
        // All three conditions must hold for the event to pass.
        return view.c != view.g && view.e != view.i_4 && view.c == 0
    }
}
