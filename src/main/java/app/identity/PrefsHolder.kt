/*
 * Process-wide holder for the identity preferences; it stays null until init sets it.
 */
package app.identity

import android.content.SharedPreferences

object PrefsHolder {
    @JvmStatic
    var preferences: SharedPreferences? = null
}
