/*
 * No-op completion callback, passed to ProductListConsumer when nothing needs to follow.
 */
package app.match.card.item

object UnitInvoker : () -> Unit {

    override fun invoke() {
    }
}
