/*
 * Marks content info as a blank-state indicator view, titled with the holder's content, the same
 * holder BlankStateBuilder reads.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ViewType

class ContentTitleBuilder(private val holder: ContentTypeTrackBlock) :
    (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.viewType = ViewType.BLANK_STATE_INDICATOR
        builder.title = holder.content
    }
}
