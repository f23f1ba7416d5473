package app.guide.bubble

import app.commercial.recharge.VipFeatureType
import app.tracking.EventTracker
import app.tracking.PageNameProvider

// The forms of TrackingExt.kt that take the page or feature as an argument.

fun trackEvent(provider: PageNameProvider, name: String, block: EventTracker.() -> Unit = {}) =
    AppUtils.trackEvent(provider, name, block)

fun trackName(type: VipFeatureType): String = AppUtils.featureName(type)
