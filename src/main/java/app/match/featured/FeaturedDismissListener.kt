/*
 * Re-enables the owning fragment's card buttons whenever the dialog this is attached to is
 * dismissed.
 */
package app.match.featured

import android.content.DialogInterface

class FeaturedDismissListener(private val owner: FeaturedProfileFragment) : DialogInterface.OnDismissListener {

  override fun onDismiss(di: DialogInterface) {
    owner.cardController?.enableButtons()
  }
}
