package io.app.match.location

import app.location2.LocationFallbackMapper
import app.location2.LocationUpdateConsumer

/** The location steps of app.location2 by the names the home screen uses. */
typealias LocationUploader = LocationUpdateConsumer

typealias LocationErrorHandler = LocationFallbackMapper
