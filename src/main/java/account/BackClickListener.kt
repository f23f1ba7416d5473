/*
 * Forwards each toolbar navigation click to the owning web fragment's goBack.
 */
package account

import android.view.View

class BackClickListener(private val fragment: WebFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.goBack()
    }
}
