/*
 * True only when the debug recommend-card-info preference is on and card.trackInfo is non-null
 * with a non-empty string form.
 */
package app.match.card.ui

import app.pref.AppPrefs
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.card.CardHeadView

class HasTrackInfoCheck(private val view: CardHeadView, private val card: MatchCard) : () -> Boolean {
    override fun invoke(): Boolean {
        return AppPrefs.debugRecommendCardInfo.get() && !card.trackInfo?.toString().isNullOrEmpty()
    }
}
