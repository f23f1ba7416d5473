package app.prefs.codec

import android.content.SharedPreferences

/**
 * Converts between a Set<String> and the various accessor methods in SharedPreferences.
 */
object StringSetPrefAdapter: PrefAdapter<MutableSet<String>> {
  override fun put(
    key: String,
    value: MutableSet<String>,
    editor: SharedPreferences.Editor
  ) {
    editor.putStringSet(key, value)
  }

  override fun get(
    key: String,
    prefs: SharedPreferences
  ): MutableSet<String> {
    // A missing key gives an empty set, and a null result is turned into an empty set, so callers
    // never get null. The stored set is copied, as SharedPreferences' own set must not be changed.
    return prefs.getStringSet(key, emptySet())?.toMutableSet() ?: mutableSetOf()
  }
}
