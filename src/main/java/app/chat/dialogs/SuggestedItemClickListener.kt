/*
 * Builds an item click listener that uses the clicked position to look up the suggestion in the
 * adapter's data. It passes that suggestion to the container's onSuggestedSelectedListener.
 */
package app.chat.dialogs

import app.chat.ui.TextItemDelegate as SuggestionAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.belvinor.match.chat.widget.ChatPanelContainerLayout

fun SuggestedItemClickListener(
    suggestionAdapter: SuggestionAdapter,
    container: ChatPanelContainerLayout
): OnItemClickListener {
    return OnItemClickListener { _, _, position ->
        container.onSuggestedSelectedListener(suggestionAdapter.data[position])
    }
}
