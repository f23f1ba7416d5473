package app.prefs.codec

import android.content.SharedPreferences

import androidx.annotation.CheckResult

/**
 * Adapter for converting between SharedPreferences values and Java/Kotlin values
 *
 * @param <T> the type of preference being adapted
 */
interface PrefAdapter<T> {
  /**
   * Places a value into the editor.
   */
  fun put(
      key: String,
      value: T,
      editor: SharedPreferences.Editor
  )

  /**
   * Returns the value of preference for `key`. If there is no preference with key, `key`,
   * then the default value is returned.
   */
  @CheckResult
  operator fun get(
      key: String,
      prefs: SharedPreferences
  ): T
}
