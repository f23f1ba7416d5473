package io.app.core.stats

import com.tendcloud.appcpa.TalkingDataAppCpa

/** The ad-tracking statistics (TalkingData). */
object StatsClient {
    fun login(userId: String) = TalkingDataAppCpa.onLogin(userId)
}
