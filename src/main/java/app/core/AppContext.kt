package app.core

import android.app.Application
import i.c.a.e

/**
 * Both fields must be assigned before first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
object AppContext {
    lateinit var application: Application
    lateinit var store: e
}
