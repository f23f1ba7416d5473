/*
 * Builds a click handler that calls onClickListener on every click.
 */
package app.chat.dialogs

import android.view.View

fun TitleClickAction(
    title: String,
    subTitle: String,
    onClickListener: () -> Unit
): (View) -> Unit {
    return {
        onClickListener()
    }
}
