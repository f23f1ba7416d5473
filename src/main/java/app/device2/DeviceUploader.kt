/*
 * Reports the device's identifiers to the account device-update endpoint, caching the IMEI in
 * DeviceInfo between calls.
 */
package app.device2

import android.Manifest
import app.core.AppContext
import app.identity.TrackingIdentity
import app.net.NetworkHub
import app.permissions.PermissionRequester
import app.push.util.request
import com.blankj.utilcode.util.PhoneUtils

fun uploadDeviceInfo() {
    // The IMEI is read once and only when the phone-state permission is granted
    if (DeviceInfo.imei.isEmpty()) {
        // A failed read is swallowed and leaves imei empty, so the next call tries again; without
        // the permission an empty imei is sent.
        try {
            if (PermissionRequester.isPermissionGranted(AppContext.context, Manifest.permission.READ_PHONE_STATE)) {
                DeviceInfo.imei = PhoneUtils.getIMEI()
            }
        } catch (e: Exception) {
        }
    }
    val params =
        mapOf<String, String>(
            "imei" to DeviceInfo.imei,
            "guid" to TrackingIdentity.getUuid(),
            "instanceid" to TrackingIdentity.androidId,
            "oaid" to TrackingIdentity.oaid,
            "vaid" to TrackingIdentity.vaid,
            "aaid" to TrackingIdentity.aaid
        )
    // Subscribed without handlers, so the request is sent but its response is not read.
    NetworkHub.request<Any>("/1.0/account/device/update")
        .addParams(params)
        .createRawCallObservable()
        .subscribe()
}
