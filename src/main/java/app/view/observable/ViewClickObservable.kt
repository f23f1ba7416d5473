package app.view.observable

import android.view.View

import app.view.observable.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewClickObservable(
  private val view: View
) : Observable<Unit>() {
  override fun subscribeActual(observer: Observer<in Unit>) {
    // Views may only be touched on the main thread; on any other thread no listener is installed.
    if (!observer.checkMainThread()) {
      return
    }
    val listener = ClickListener(view, observer)
    // onSubscribe runs before the listener is set, so the observer can dispose before any click
    // arrives.
    observer.onSubscribe(listener)
    // setOnClickListener replaces any earlier listener, so a newer subscription takes over from an
    // older one.
    view.setOnClickListener(listener)
  }

  class ClickListener(
    private val view: View,
    private val observer: Observer<in Unit>
  ) : MainThreadDisposable(),
      View.OnClickListener {
    override fun onDispose() {
      view.setOnClickListener(null)
    }

    override fun onClick(v: View) {
      if (!isDisposed) {
        observer.onNext(Unit)
      }
    }
  }
}
