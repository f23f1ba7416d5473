/*
 * A process-wide object that listens to ProcessLifecycleOwner and passes its start, stop and
 * destroy events to registered callbacks. Foreground callbacks are registered with an owner and
 * removed when that owner is destroyed. Background and destroy callbacks are added and removed
 * directly through the exposed mutable sets. Because the sets are ArraySets, registering the same
 * lambda instance twice keeps a single entry.
 */
package io.belvinor.match.utils

import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

object ApplicationLifecycle : LifecycleObserver {

    private val onAppForegroundedCallbacks: ArraySet<() -> Unit> = ArraySet()
    private val onAppStoppedCallbacks: ArraySet<() -> Unit> = ArraySet()
    private val onAppDestroyedCallbacks: ArraySet<() -> Unit> = ArraySet()

    /** The callbacks run when the app goes to the background, and when the process lifecycle ends. */
    val backgroundListeners: MutableSet<() -> Unit> get() = onAppStoppedCallbacks
    val destroyListeners: MutableSet<() -> Unit> get() = onAppDestroyedCallbacks

    init {
        // The observer is registered on first access to this object. Adding an observer replays
        // events up to the current state, so if the process is already started, onStart runs
        // immediately; at that moment no foreground callbacks exist yet.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun addOnForegroundListener(
        owner: LifecycleOwner,
        onAppForegrounded: () -> Unit
    ) {
        // The callback stays until [owner] is destroyed.
        onAppForegroundedCallbacks.add(onAppForegrounded)
        // The removal compares the same lambda instance that was added, so callers must not wrap
        // it differently.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onAppForegroundedCallbacks.remove(onAppForegrounded)
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Every registered foreground callback runs on each process ON_START, in ArraySet
        // iteration order.
        onAppForegroundedCallbacks.forEach { it.invoke() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        onAppStoppedCallbacks.forEach {
            it.invoke()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onAppDestroyedCallbacks.forEach {
            it.invoke()
        }
    }
}
