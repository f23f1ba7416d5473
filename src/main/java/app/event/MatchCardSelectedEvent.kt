/*
 * Event whose only field is the selected MatchCard.
 */
package app.event

import io.belvinor.android.core.data.match.MatchCard

class MatchCardSelectedEvent(
    val matchCard: MatchCard
)
