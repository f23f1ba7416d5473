package app.sdk.contract

/**
 * Read-only device attributes, with no defaults; each implementation supplies every value.
 */
interface DeviceInfo {
    val accuracy: Double
    val countryCode: String
    val carrier: String
    val deviceId: String
    val speed: Double
    val name: String
    val label: String
}
