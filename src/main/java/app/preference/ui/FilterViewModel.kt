/*
 * Holds preference screen state in two lazily created LiveData holders, one for the whole
 * preference response and one for the hometown filter list, and posts preference changes to the
 * server.
 */
package app.preference.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.NetworkHub
import io.belvinor.android.core.data.Hometown
import io.belvinor.android.core.data.PreferenceResponse
import io.belvinor.android.core.data.base.SuccessResponse

class FilterViewModel : ViewModel() {
    val preferenceLiveData by lazy {
        MutableLiveData<PreferenceResponse>()
    }

    val hometownFilters by lazy {
        MutableLiveData<List<Hometown>>()
    }

    /**
     * Sends paramsMap as the parameters of the preference update request; the call only starts the
     * request and attaches no callbacks, so no response reaches the caller.
     */
    fun updatePreference(paramsMap: Map<String, Any?>) = NetworkHub.defaultConfig
            .createRequest("/1.0/preference/update", SuccessResponse::class.java)
            .run {
                addParams(paramsMap)
                asObservable().subscribe()
            }
}
