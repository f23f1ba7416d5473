package io.app.core.store.user

import app.state.AppCache
import io.belvinor.android.core.data.FeatureToggle

object SessionStore {
    var featureToggle: FeatureToggle?
        get() = AppCache.featureToggle
        set(value) {
            AppCache.featureToggle = value
        }

    /** Home's listener while Home lives; Home clears it when destroyed. */
    var homeListener: (() -> Unit)? = null
}
