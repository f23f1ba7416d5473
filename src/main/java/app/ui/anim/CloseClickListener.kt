package app.ui.anim

import android.view.View
import io.belvinor.match.view.BottomHometownSelectorView

/**
 * Forwards the close tap to the selector view's close callback.
 */
class CloseClickListener(
       private val view: BottomHometownSelectorView

) : View.OnClickListener {

    override fun onClick(v: View) {
        view.onCloseListener.invoke()
    }
}
