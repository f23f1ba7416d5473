package app.view.observable

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * True on the main thread. Elsewhere the observer is handed a disposed subscription and an
 * IllegalStateException, and false is returned.
 */
fun Observer<*>.checkMainThread(): Boolean {
  if (Looper.myLooper() != Looper.getMainLooper()) {
    onSubscribe(Disposables.empty())
    onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
    return false
  }
  return true
}
