package app.profile.edit2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store of the owner given by [ownerProducer].
 */
internal class IndustryViewModelStoreProducer(
        private val ownerProducer: () -> Any
): Function0<ViewModelStore> {
    /**
     * The cast holds for any Fragment, which always implements ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
