package app.sdk.core.location.error

/** A location lookup was asked for without the location permission it needs. */
class NoLocationPermissionException : Exception("no location permission")
