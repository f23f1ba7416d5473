/*
 * Copies a match record's id map and type-count map into a match-info builder.
 */
package app.match.track

import com.ralrero.match.proto.MatchInfo

class MatchMapBlock(val outer: MatchRecordConfig) : TrackMatchInfoBuilder {
    /** Built from the two maps of a match record. */
    constructor(matchIds: Map<String, String>, typeCount: Map<String, Any>) : this(MatchRecordConfig(matchIds, typeCount))


    override fun invoke(builder: MatchInfo.Builder) {
        builder.putAllMatchIds(outer.matchIds)
        // The builder holds string values, so each count is converted with toString; for example,
        // 2 is stored as "2".
        builder.putAllTypeCount(outer.typeCount.mapValues { it.value.toString() })
    }
}
