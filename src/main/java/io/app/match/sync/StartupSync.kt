package io.app.match.sync

import app.device2.uploadDeviceInfo

/** Sent once Home opens with an account: the device identifiers of the signed-in user. */
object StartupSync {
    fun start() = uploadDeviceInfo()
}
