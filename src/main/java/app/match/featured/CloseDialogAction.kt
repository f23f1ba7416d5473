/*
 * Re-enables the fragment's card buttons, and does nothing if there is no card controller.
 */
package app.match.featured

class CloseDialogAction(private val fragment: FeaturedProfileFragment) : () -> Unit {

  override fun invoke() {
    fragment.cardController?.enableButtons()
  }
}
