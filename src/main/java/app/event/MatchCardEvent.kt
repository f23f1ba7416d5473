/*
 * Event holding a MatchCard together with its source type string.
 */
package app.event

import io.belvinor.android.core.data.match.MatchCard

class MatchCardEvent(
    val card: MatchCard,
    val sourceType: String
)
