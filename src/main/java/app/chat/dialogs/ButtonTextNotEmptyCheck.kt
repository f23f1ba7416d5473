/*
 * Returns a predicate fixed at creation; it is true only for non-empty btnText.
 */
package app.chat.dialogs

fun ButtonTextNotEmptyCheck(
    btnText: String,
    onButtonClickListener: (() -> Unit)?
): () -> Boolean {
    return {
        btnText.isNotEmpty()
    }
}
