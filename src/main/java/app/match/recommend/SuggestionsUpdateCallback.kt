/*
 * Shows input suggestions. The host's own suggestion list is used when it has entries. Otherwise
 * the configured prologue suggestions are used.
 */
package app.match.recommend

import io.belvinor.android.core.source.config.Configs
import io.belvinor.match.chat.input.InputPresenter

// Suggestions update callback - updates InputPresenter suggestions
class SuggestionsUpdateCallback(
    private val presenter: InputPresenter,
    private val owner: InputSetupAction
) : Function1<Configs?, Unit> {
    override fun invoke(configs: Configs?) {
        if (owner.host.suggestionSource.getSuggestions().isEmpty()) {
            // If the host list is empty and no configs arrived, nothing is shown.
            if (configs != null) {
                presenter.showSuggestions(configs.prologueSuggestions)
            }
        } else {
            presenter.showSuggestions(owner.host.suggestionSource.getSuggestions())
        }
    }
}
