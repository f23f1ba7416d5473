/*
 * Registers itself on the given lifecycle when constructed, and disposes every Disposable that
 * callers added to its list once that lifecycle reaches ON_DESTROY.
 */
package io.belvinor.android.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class AutoDispose(lifecycle: Lifecycle) : LifecycleObserver {

    companion object {

        @JvmField
        @Volatile
        var instance: AutoDispose? = null
    }

    @JvmField
    val disposables = ArrayList<Disposable>()

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        disposables.forEach(Disposable::dispose)
    }

}
