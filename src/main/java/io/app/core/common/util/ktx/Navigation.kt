package io.app.core.common.util.ktx

import android.content.Context
import android.net.Uri
import app.guide.bubble.AppUtils
import app.route.handler.ResponseObserver
import app.route.model.UriRequest
import app.route.model.UriResponse
import app.router.handler.RouteCallbackImpl
import app.router.handler.Router
import io.reactivex.Observable
import timber.log.Timber

// Home's helpers: the router entry, error binding and its one-question dialog.

/**
 * Dispatches an app link (iforange://page.orange/..., iforange://action.orange/...) through the
 * router; a link no route takes ends as NOT_FOUND and is only logged.
 */
fun Context.navigate(url: String) {
    val request = UriRequest(this, Uri.parse(url))
    Router.instance.handle(request, RouteCallbackImpl(RouteLogger, request))
}

private object RouteLogger : ResponseObserver {
    override fun onStart(response: UriResponse) {
        Timber.d("route %s", response)
    }

    override fun onEnd(response: UriResponse) {
        Timber.w("route not handled: %s", response)
    }
}

/** Ties the request to [context]'s lifecycle; errors go to the app's Rx error handler. */
fun <T> Observable<T>.handleErrors(context: Context): Observable<T> = AppUtils.bindLifecycle(this, context)

fun Context.showDialog(message: String, positiveText: String, onPositive: () -> Unit, onCancel: () -> Unit) =
    AppUtils.showDialog(this) {
        this.message = message
        confirmText = positiveText
        this.onConfirm = onPositive
        this.onCancel = onCancel
    }
