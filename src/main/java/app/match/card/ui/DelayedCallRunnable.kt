/*
 * When run, passes the stored code and an empty string to handler.updateHp.
 */
package app.match.card.ui

import io.belvinor.android.core.data.match.MatchCard

internal class DelayedCallRunnable(val code: Int, val handler: HpBarUpdater, card: MatchCard) : Runnable {
    override fun run() {
        handler.updateHp(code, "")
    }
}
