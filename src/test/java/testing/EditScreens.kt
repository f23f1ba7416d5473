package testing

import android.app.Activity
import io.belvinor.match.R

/** Me tab -> 编辑资料: the edit-profile overview, opened as the user opens it. */
fun openEditProfile(): Activity {
    val me = homeTab(3)
    me.requireView().findViewById<android.view.View>(R.id.tvEdit).performClick()
    return openNext(me.requireActivity())
}

/** The editor the overview's row [rowId] opens. */
fun Activity.openRow(rowId: Int): Activity {
    findViewById<android.view.View>(rowId).performClick()
    return openNext(this)
}
