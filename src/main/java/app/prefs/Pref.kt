package app.prefs

import android.content.SharedPreferences
import app.core.AppContext
import app.prefs.codec.PrefAdapter
import kotlin.reflect.KProperty

/**
 * The app's preference store: MainApplication makes it over the "mt_store" file and sets it as
 * AppContext.store; the items of AppPrefs live in it.
 */
class PrefStore(val prefs: SharedPreferences)

/**
 * One stored value under [key] in AppContext.store. While nothing is stored, get() gives
 * [defaultValue]; delete() removes the value. The store is looked up on each access, so a new
 * store set by the application is used at once.
 */
class Pref<T>(val key: String, private val defaultValue: T, private val adapter: PrefAdapter<T>) {
  private val prefs: SharedPreferences
    get() = AppContext.store.prefs

  fun get(): T = if (prefs.contains(key)) adapter.get(key, prefs) else defaultValue

  fun set(value: T) {
    val editor = prefs.edit()
    adapter.put(key, value, editor)
    editor.apply()
  }

  fun delete() {
    prefs.edit().remove(key).apply()
  }

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
}
