/*
 * Holds the device IMEI in memory, empty until uploadDeviceInfo reads it.
 */
package app.device2

object DeviceInfo {
    var imei = ""
}
