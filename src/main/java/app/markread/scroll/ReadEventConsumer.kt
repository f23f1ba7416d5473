/*
 * RxJava consumer that, on each LayoutChangeEvent, makes the list's mark-read tracker recompute
 * its global visible rect and recheck every child.
 */
package app.markread.scroll

import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.AppUtils
import io.reactivex.functions.Consumer
import app.view.observable.LayoutChangeEvent

// 布局变化事件消费者
class ReadEventConsumer(private val recyclerView: RecyclerView) : Consumer<LayoutChangeEvent> {
    override fun accept(it: LayoutChangeEvent) {
        AppUtils.getMarkReadTracker(recyclerView).dispatch(globalRect = true, fullSearch = true)
    }
}
