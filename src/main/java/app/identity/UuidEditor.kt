/*
 * An editor action that writes the given uuid under the "uuid" key.
 */
package app.identity

import android.content.SharedPreferences

class UuidEditor(private val uuid: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(e: SharedPreferences.Editor) {
        e.putString("uuid", uuid)
    }
}
