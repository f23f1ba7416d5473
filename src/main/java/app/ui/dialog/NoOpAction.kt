/*
 * Shared do-nothing callback for places that need a non-null () -> Unit.
 */
package app.ui.dialog

object NoOpAction : () -> Unit {
	override fun invoke() {}
}
