/*
 * A ConnectionListener that ignores every result and always reports itself as not ready.
 */
package app.location2

import app.sdk.contract.ConnectionListener
import app.sdk.contract.DeviceInfo

class EmptyLocationListener : ConnectionListener {
    
    override fun onResult(deviceInfo: DeviceInfo) {
        // Empty implementation
    }
    
    override fun isReady(): Boolean = false
}
