package app.chat.dialogs

import app.text.span.SpanBuilder
import unnamed.ConfigReceiverAction

/**
 * Builds the title alone, or the title, a newline and the subtitle in 11sp when the subtitle is
 * non-empty.
 */
fun TitleSubtitleBuilder(
    title: String,
    subTitle: String,
    onClickListener: () -> Unit
): (SpanBuilder) -> Unit {
    return {
        it.append(title, null)
        if (subTitle.isNotEmpty()) {
            it.append("\n", null)
            it.append(subTitle, ConfigReceiverAction.CONFIG_11)
        }
    }
}
