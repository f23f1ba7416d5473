package app.chat.dialogs

import i.a0.a.a
import unnamed.e0

/**
 * Builds the title alone, or the title, a newline and the subtitle with e0.b when the subtitle is
 * non-empty.
 */
fun TitleSubtitleBuilder(
    title: String,
    subTitle: String,
    onClickListener: () -> Unit
): (a) -> Unit {
    return {
        it.a(title, null)
        if (subTitle.isNotEmpty()) {
            it.a("\n", null)
            it.a(subTitle, e0.b)
        }
    }
}
