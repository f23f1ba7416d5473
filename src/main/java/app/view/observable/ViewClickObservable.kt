/*
 * Emits Unit for each click on a view. A view keeps a single click listener, so a new subscription
 * replaces the previous one.
 */
package app.view.observable

import android.view.View

import app.view.observable.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ViewClickObservable(
  private val view: View
) : Observable<Unit>() {
  private companion object {
    // The listener most recently set on each view; touched only on the main thread.
    val current = WeakHashMap<View, WeakReference<ClickListener>>()
  }

  override fun subscribeActual(observer: Observer<in Unit>) {
    if (!observer.checkMainThread()) {
      return
    }
    val listener = ClickListener(view, observer)
    observer.onSubscribe(listener)
    view.setOnClickListener(listener)
    // Records this listener as the view's newest; the weak map does not keep the view alive.
    current[view] = WeakReference(listener)
  }

  class ClickListener(
    private val view: View,
    private val observer: Observer<in Unit>
  ) : MainThreadDisposable(),
      View.OnClickListener {
    override fun onDispose() {
      // Only the listener still recorded as current clears the view, so disposing a replaced
      // subscription changes nothing.
      if (current[view]?.get() === this) {
        view.setOnClickListener(null)
        current.remove(view)
      }
    }

    override fun onClick(v: View) {
      // Clicks arriving after dispose are dropped.
      if (!isDisposed) {
        observer.onNext(Unit)
      }
    }
  }
}
