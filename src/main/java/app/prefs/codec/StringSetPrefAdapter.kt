package app.prefs.codec

import android.content.SharedPreferences

/**
 * Converts between a Set<String> and the various accessor methods in SharedPreferences.
 */
object StringSetPrefAdapter: PrefAdapter<Set<String>> {
  override fun put(
    key: String,
    value: Set<String>,
    editor: SharedPreferences.Editor
  ) {
    editor.putStringSet(key, value)
  }

  override fun get(
    key: String,
    prefs: SharedPreferences
  ): Set<String> {
    // A missing key gives an empty set, and a null result is turned into an empty set, so callers
    // never get null.
    return prefs.getStringSet(key, emptySet()) ?: mutableSetOf()
  }
}
