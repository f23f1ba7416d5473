/*
 * Builds common tracking parameters from identity entries, each key prefixed with a dollar sign,
 * plus the current user's A/B test info under extra_abtest_info.
 */
package app.tracking

import app.identity.TrackingIdentity
import app.user.UserSession

object CommonParamsProvider : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val baseIdentityMap = TrackingIdentity
            .getIdentityMap()
            .map { entry ->
                "$${entry.key}" to entry.value
            }
            .toMap()

        val abtestInfo = UserSession.high().user?.abtestInfo ?: ""
        val abtestInfoMap = mapOf(
                "extra_abtest_info" to abtestInfo
        )
        // Prefixed identity keys cannot collide with extra_abtest_info.
        return baseIdentityMap + abtestInfoMap
    }
}
