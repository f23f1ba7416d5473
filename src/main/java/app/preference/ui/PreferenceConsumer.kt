/*
 * RxJava consumer that publishes a preference response and a mutable copy of its hometown filters
 * to the view model's two LiveData holders.
 */
package app.preference.ui

import io.belvinor.android.core.data.PreferenceResponse
import io.reactivex.functions.Consumer

class PreferenceConsumer<T>(val viewModel: FilterViewModel) : Consumer<T> {
    override fun accept(it: T) {
        (it as PreferenceResponse).also { r ->
            viewModel.preferenceLiveData.value = r
            viewModel.hometownFilters.value = r.hometownFilters.toMutableList()
        }
    }
}
