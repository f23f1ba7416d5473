package app.prefs.codec

import android.content.SharedPreferences

/**
 * Converts between a Integer and the various accessor methods in SharedPreferences.
 */
object IntPrefAdapter: PrefAdapter<Int> {
  override fun put(
      key: String,
      value: Int,
      editor: SharedPreferences.Editor
  ) {
    editor.putInt(key, value)
  }

  override fun get(
    key: String,
    prefs: SharedPreferences
  ): Int {
    // A missing key reads as 0, the same as a stored 0.
    return prefs.getInt(key, 0)
  }

}
