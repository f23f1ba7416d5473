/*
 * Event exposing a MatchCard as card; sourceType is a constructor-only parameter.
 */
package app.event

import io.belvinor.android.core.data.match.MatchCard

class MatchCardShownEvent(
    val card: MatchCard,
    sourceType: String
)
