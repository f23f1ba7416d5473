package testing

import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The text of the last toast shown: utilcode's ToastUtils writes it into the toast's own message view. */
fun latestToastText(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
