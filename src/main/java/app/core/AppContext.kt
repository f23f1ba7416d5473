package app.core

import android.app.Application
import app.bootstrap.AppHolder
import app.prefs.PrefStore

/**
 * Both fields must be assigned before first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
object AppContext {
    lateinit var application: Application
    lateinit var store: PrefStore

    /** The application as a Context that also owns the app-wide ViewModelStore. */
    val context: AppHolder.AppScope
        get() = AppHolder.context
}
