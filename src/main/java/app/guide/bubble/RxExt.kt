/*
 * Extension forms that hand an Observable, together with a screen's Context, refresh layout or
 * status view, to AppUtils and return the Observable it gives back, so they slot into a chain
 * before subscribe. Each AppUtils helper here has three names. The StatusView helpers create the
 * view over a root, wire its retry click and switch it between empty and hidden.
 */
package app.guide.bubble

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import timber.log.Timber

// Requests tied to a screen: lifecycle, refresh spinner, status view; and error reporting.

fun <T> Observable<T>.bindLifecycle(context: Context?): Observable<T> = AppUtils.bindLifecycle(this, context)

fun <T> Observable<T>.bindToContext(context: Context?): Observable<T> = AppUtils.bindLifecycle(this, context)

fun <T> bindContext(observable: Observable<T>, context: Context?): Observable<T> = AppUtils.bindLifecycle(observable, context)

/**
 * Unlike the lifecycle and status-view forms, these three require a non-null T.
 */
fun <T : Any> Observable<T>.bindRefreshLayout(refreshLayout: SwipeRefreshLayout): Observable<T> =
    AppUtils.bindRefreshLayout(this, refreshLayout)

fun <T : Any> Observable<T>.bindRefreshing(refreshLayout: SwipeRefreshLayout): Observable<T> =
    AppUtils.bindRefreshLayout(this, refreshLayout)

fun <T : Any> Observable<T>.bindTo(refreshLayout: SwipeRefreshLayout): Observable<T> =
    AppUtils.bindRefreshLayout(this, refreshLayout)

/**
 * statusView may be null; loading is passed through unchanged.
 */
fun <T> Observable<T>.withStatusView(statusView: StatusView?, loading: Boolean): Observable<T> =
    AppUtils.withStatusView(this, statusView, loading)

fun <T> Observable<T>.bindStatusView(statusView: StatusView?, loading: Boolean): Observable<T> =
    AppUtils.withStatusView(this, statusView, loading)

fun <T> Observable<T>.showStatus(statusView: StatusView?, loading: Boolean): Observable<T> =
    AppUtils.withStatusView(this, statusView, loading)

/** Adds a status view covering this root and returns it. */
fun View.bindStatusView(): StatusView = AppUtils.createStatusView(this)

fun View.setupStatusView(): StatusView = AppUtils.createStatusView(this)

fun createStatusView(root: View): StatusView = AppUtils.createStatusView(root)

fun StatusView.setOnRetry(onRetry: () -> Unit) = AppUtils.setOnRetryClick(this, onRetry)

fun StatusView.onRetry(onRetry: () -> Unit) = AppUtils.setOnRetryClick(this, onRetry)

fun StatusView.setRetryAction(action: () -> Unit) = AppUtils.setOnRetryClick(this, action)

fun StatusView.showEmptyOrHide(empty: Boolean) {
    // A false flag always hides the view, so any earlier loading or error status is dropped.
    status = if (empty) StatusView.Status.EMPTY else StatusView.Status.HIDE
}

/**
 * reportError goes to AppUtils.handleError; logError only writes the throwable to Timber at error
 * level.
 */
fun reportError(error: Throwable) = AppUtils.handleError(error)

fun logError(error: Throwable) = Timber.e(error)
