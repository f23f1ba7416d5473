package app.prefs.codec

import android.content.SharedPreferences

/**
 * Converts between a long and the various accessor methods in SharedPreferences.
 */
object LongPrefAdapter: PrefAdapter<Long> {
  override fun put(
    key: String,
    value: Long,
    editor: SharedPreferences.Editor
  ) {
    editor.putLong(key, value)
  }

  override fun get(
    key: String,
    prefs: SharedPreferences
  ): Long {
    // A missing key reads as 0L, the same as a stored 0L.
    return prefs.getLong(key, 0L)
  }
}
