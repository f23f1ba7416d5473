package app.sdk.core.location.error

/** A location lookup was asked for while the system location service is off. */
class LocationNotEnabledException : Exception("location service not enabled")
