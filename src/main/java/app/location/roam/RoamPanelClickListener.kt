/*
 * Closes the roam fragment's panel when the attached view is clicked.
 */
package app.location.roam

import android.view.View

class RoamPanelClickListener(private val container: RoamContainerFragment) : View.OnClickListener {
    public override fun onClick(v: View) {
        container.roamFragment.dismissPanel()
    }

}
