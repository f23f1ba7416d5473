/*
 * Shared callback that accepts a String and ignores it.
 */
package app.ui.dialog

object NoOpStringAction : (String) -> Unit {
	override fun invoke(p1: String) {}
}
