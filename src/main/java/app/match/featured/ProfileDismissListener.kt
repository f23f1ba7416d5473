/*
 * When the VIP dialog closes, this re-enables the profile's action buttons once a controller
 * exists.
 */
package app.match.featured

import android.content.DialogInterface

class ProfileDismissListener(private val profileFragment: FeaturedProfileFragment): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        profileFragment.cardController?.enableButtons()
    }
}
