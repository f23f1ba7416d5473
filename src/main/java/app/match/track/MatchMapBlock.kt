package app.match.track

import com.ralrero.match.proto.MatchInfo

class MatchMapBlock(val outer: MatchRecordConfig) : TrackMatchInfoBuilder {

    override fun invoke(builder: MatchInfo.Builder) {
        // Both maps are merged into the builder; keys already present are replaced.
        builder.putAllMatchIds(outer.matchIds)
        builder.putAllTypeCount(outer.typeCount)
    }
}
