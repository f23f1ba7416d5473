/*
 * Callback contract that receives DeviceInfo results and answers a readiness check.
 */
package app.sdk.contract

interface ConnectionListener {
    fun onResult(v: DeviceInfo)

    //连接是否准备好了
    fun isReady(): Boolean
}
