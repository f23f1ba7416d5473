/*
 * Builds the empty MutableLiveData, with no value set, that the view model's lazy delegate creates
 * on first access.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import io.belvinor.android.core.data.Notification

object LiveDataFactory : () -> MutableLiveData<List<Notification>> {
    override fun invoke(): MutableLiveData<List<Notification>> {
        return MutableLiveData<List<Notification>>()
    }
}
