/*
 * Adds every entry of the holder's preference map to the match info preference map.
 */
package app.match.track

import com.ralrero.match.proto.MatchInfo

class PreferenceBuilder(private val holder: PreferenceBlock) : (MatchInfo.Builder) -> Unit {

    override fun invoke(builder: MatchInfo.Builder) {
        builder.putAllPreference(holder.preferenceMap)
    }
}
