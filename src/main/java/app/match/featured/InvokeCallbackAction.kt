/*
 * Calls the adapter's onActionComplete, reaching it through the listener's binder.
 */
package app.match.featured

class InvokeCallbackAction(private val listener: LikeClickListener) : () -> Unit {

  override fun invoke() {
    listener.binder.adapter.onActionComplete()
  }
}
