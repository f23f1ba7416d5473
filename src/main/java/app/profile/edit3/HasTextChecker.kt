/*
 * Returns a predicate that is true only when the string fixed at construction is non-empty.
 */
package app.profile.edit3

class HasTextChecker(
    private val text: String
) : () -> Boolean {

    override fun invoke(): Boolean {
        return text.isNotEmpty()
    }
}
