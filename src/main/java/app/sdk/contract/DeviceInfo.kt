/*
 * Read-only location data: coordinates with their coordinate type, plus country, province, city
 * and district names.
 */
package app.sdk.contract

interface DeviceInfo {
    val longitude: Double
    val coordType: String
    val country: String
    val city: String
    val latitude: Double
    val province: String
    val district: String
}
