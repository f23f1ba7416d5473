/*
 * Reports true when either the hint or the content string is non-empty.
 */
package app.ui.dialog

class HasInputCheck(private val hint: String, private val content: String) : () -> Boolean {
	override fun invoke(): Boolean {
		return hint.isNotEmpty() || content.isNotEmpty()
	}
}
