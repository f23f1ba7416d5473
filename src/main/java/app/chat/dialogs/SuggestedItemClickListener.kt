package app.chat.dialogs

import app.chat.SuggestionAdapter
import i.a.a.a.a.e.a
import io.belvinor.match.chat.widget.ChatPanelContainerLayout

fun SuggestedItemClickListener(
    suggestionAdapter: SuggestionAdapter,
    container: ChatPanelContainerLayout
): a {
    // position indexes items directly; an out-of-range position throws.
    return a { _, _, position ->
        container.onSuggestedSelectedListener(suggestionAdapter.items[position])
    }
}
