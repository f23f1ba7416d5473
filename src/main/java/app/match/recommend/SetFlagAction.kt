/*
 * Marks the match guide as shown by saving true in preferences.
 */
package app.match.recommend

import app.pref.AppPrefs

object SetFlagAction : Function0<Unit> {
    override fun invoke() {
        AppPrefs.matchGuide.set(true)
    }
}
