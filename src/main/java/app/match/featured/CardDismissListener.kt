/*
 * Re-enables the card buttons of the wallet handler's fragment when the super like dialog closes.
 */
package app.match.featured

import android.content.DialogInterface

class CardDismissListener(private val showDialogAction: ShowSuperLikeDialogAction) : DialogInterface.OnDismissListener {

  override fun onDismiss(di: DialogInterface) {
    val owner = showDialogAction.handler.fragment
    owner.cardController?.enableButtons()
  }
}
