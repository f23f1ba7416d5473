package app.prefs.codec

import android.content.SharedPreferences

/**
 * Converts between a Boolean and the various accessor methods in SharedPreferences.
 */
object BooleanPrefAdapter: PrefAdapter<Boolean> {
  override fun put(
    key: String,
    value: Boolean,
    editor: SharedPreferences.Editor
  ) {
    editor.putBoolean(key, value)
  }

  override fun get(
    key: String,
    prefs: SharedPreferences
  ): Boolean {
    // A missing key reads as false, so an absent preference looks like a stored false.
    return prefs.getBoolean(key, false)
  }
}
