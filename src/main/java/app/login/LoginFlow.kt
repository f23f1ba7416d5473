package app.login

import android.util.Log
import app.pref.AppPrefs

/** The end of a login, whichever screen ran it ([source]: "rn" for the React Native guide). */
object LoginFlow {
    fun onLoggedIn(source: String, success: Boolean) {
        Log.d("LoginFlow", "logged in from $source: $success")
        AppPrefs.loginState.set(success)
    }
}
