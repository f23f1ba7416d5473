/*
 * Writes a ContentRecordBlock's title and id into a content-info builder, turning a null into an
 * empty string.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo

class ContentTitleIdBlock(val outer: ContentRecordBlock) : TrackContentInfoBuilder {
    override fun invoke(builder: ContentInfo.Builder) {
        builder.content = outer.title ?: ""
        builder.id = outer.id ?: ""
    }
}
