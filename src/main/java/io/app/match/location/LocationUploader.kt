package io.app.match.location

import app.location2.LocationFallbackMapper
import app.location2.LocationMapper as DeviceLocationMapper
import app.location2.LocationUpdateConsumer

/** Caches the location and, when asked, reports it (/1.0/location/update). */
typealias LocationUploader = LocationUpdateConsumer

/** A failed lookup becomes a Location marked as an error. */
val LocationErrorHandler = LocationFallbackMapper.FALLBACK

val LocationMapper = DeviceLocationMapper.MAPPER
