/*
 * Emits a LayoutChangeEvent for each layout pass a view reports. Layout listeners are added rather
 * than set, so several subscriptions can run side by side, and each dispose removes only its own
 * listener.
 */
package app.view.observable

import android.view.View

import app.view.observable.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewLayoutChangeObservable(
  private val view: android.view.View
) : Observable<LayoutChangeEvent>() {
  override fun subscribeActual(observer: Observer<in LayoutChangeEvent>) {
    // Returns without subscribing when checkMainThread reports false.
    if (!observer.checkMainThread()) {
      return
    }
    val listener = LayoutChangeListener(view, observer)
    // onSubscribe comes before the listener is added, so the observer holds the disposable before
    // any event arrives.
    observer.onSubscribe(listener)
    view.addOnLayoutChangeListener(listener)
  }

  class LayoutChangeListener(
    private val view: android.view.View,
    private val observer: Observer<in LayoutChangeEvent>
  ) : MainThreadDisposable(),
      View.OnLayoutChangeListener {
    override fun onDispose() {
      view.removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
      v: android.view.View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int
    ) {
      // Callbacks arriving after dispose are dropped.
      if (!isDisposed) {
        observer.onNext(
          LayoutChangeEvent(
            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
          )
        )
      }
    }
  }
}

/** The view's layout changes, one event per onLayoutChange. */
fun View.layoutChangeEvents(): Observable<LayoutChangeEvent> = ViewLayoutChangeObservable(this)
