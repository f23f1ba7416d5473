/*
 * Forwards every click on the view it is attached to into the owning StoreFragment's
 * onActionClick.
 */
package app.commercial.recharge

import android.view.View

internal class ActionClickListener(private val owner: StoreFragment): View.OnClickListener {
    override fun onClick(view: View) {
        owner.onActionClick()
    }
}
