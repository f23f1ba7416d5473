/*
 * Writes a ContentRecordBlock's type into a content-add-info builder, using an empty string when
 * it is null.
 */
package app.match.track

import com.ralrero.match.proto.ContentAddInfo

class RecordTypeBlock(val outer: ContentRecordBlock) : TrackContentAddInfoBuilder {
    override fun invoke(builder: ContentAddInfo.Builder) {
        builder.type = outer.type ?: ""
    }
}
