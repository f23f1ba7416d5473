package app.chat.ui

import app.guide.bubble.isMaleUser
import io.belvinor.android.core.source.config.Configs
import io.belvinor.match.chat.input.InputPresenter

internal class StickerConfigCallback(
    private val presenter: InputPresenter
) : (Configs?) -> Unit {

    /**
     * Null configs leave suggestions unchanged. Otherwise the boy or girl list is chosen by
     * isMaleUser().
     */
    override fun invoke(it: Configs?) {
        it?.run {
            val prompt = if (isMaleUser()) boySuggestions else girlSuggestions
            presenter.showSuggestions(prompt)
        }
    }
}
