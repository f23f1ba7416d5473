package app.status.loading

import app.guide.bubble.showEmptyOrHide
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.match.statusview.StatusView
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions

/**
 * 自定义组合操作符，在加载刷新请求时改变 [statusView] 的状态。
 */
class StatusLoadingTransformer<T>(private val statusView: StatusView?, private val loading: Boolean) : ObservableTransformer<T, T> {

    /**
     * A null statusView turns every hook into a no-op, so values and errors pass through
     * unchanged.
     */
    override fun a(upstream: Observable<T>): ObservableSource<T> {
        val emptyConsumer: Consumer<Any> = Functions.emptyConsumer()
        val emptyAction: Action = Functions.EMPTY_ACTION
        return upstream
            .i {
                // 开始请求
                statusView?.apply {
                    // With loading false the view is hidden rather than left in whatever state it
                    // showed before.
                    setStatus(if (loading) StatusView.Status.LOADING else StatusView.Status.HIDE)
                }
            }
            .h(
                {
                    // 请求结束
                    if (it is ListResponse<*>) {
                        statusView?.apply {
                            // Only a ListResponse can show the empty state, and only when its data
                            // list has no items.
                            showEmptyOrHide(it.data.isEmpty())
                        }
                    } else {
                        statusView?.setStatus(StatusView.Status.HIDE)
                    }
                },
                emptyConsumer,
                emptyAction,
                emptyAction
            )
            .h(
                emptyConsumer,
                {
                    // 请求错误时，状态变为 ERROR
                    statusView?.apply {
                        setStatus(StatusView.Status.ERROR)
                    }
                },
                emptyAction,
                emptyAction
            )
    }
}
