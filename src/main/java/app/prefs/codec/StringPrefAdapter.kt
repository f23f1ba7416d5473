package app.prefs.codec

import android.content.SharedPreferences

/**
 * Converts between a String and the various accessor methods in SharedPreferences.
 */
object StringPrefAdapter: PrefAdapter<String> {
  override fun put(
      key: String,
      value: String,
      editor: SharedPreferences.Editor
  ) {
    editor.putString(key, value)
  }

  override fun get(
      key: String,
      prefs: SharedPreferences
  ): String {
    // A missing key and a stored null both yield an empty string, so callers never get null.
    return prefs.getString(key, "") ?: ""
  }

}
