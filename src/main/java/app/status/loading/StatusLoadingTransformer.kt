/*
 * Wraps a request Observable so that an optional StatusView follows it: loading or hidden at
 * subscribe, empty or hidden per item, and error on failure. Items and errors pass through
 * unchanged, and a null view makes it a plain pass-through.
 */
package app.status.loading

import app.guide.bubble.showEmptyOrHide
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.belvinor.android.core.data.base.ListResponse
import io.belvinor.match.statusview.StatusView

/**
 * 自定义组合操作符，在加载刷新请求时改变 [statusView] 的状态。
 */
class StatusLoadingTransformer<T>(private val statusView: StatusView?, private val loading: Boolean) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .doOnSubscribe {
                // 开始请求
                statusView?.apply {
                    // With loading false the view is hidden instead of showing progress.
                    setStatus(if (loading) StatusView.Status.LOADING else StatusView.Status.HIDE)
                }
            }
            .doOnNext {
                    // 请求结束
                    if (it is ListResponse<*>) {
                        statusView?.apply {
                            // Only ListResponse items can show the empty state, and only when
                            // their data list has no entries.
                            showEmptyOrHide(it.data.isEmpty())
                        }
                    } else {
                        statusView?.setStatus(StatusView.Status.HIDE)
                    }
                }
            .doOnError {
                    // 请求错误时，状态变为 ERROR
                    statusView?.apply {
                        setStatus(StatusView.Status.ERROR)
                    }
                }
    }
}
