/*
 * Marks content info as a pop-up window view and uses the holder's title as its title.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ViewType

class PopupContentBuilder(private val holder: DialogTrackHolder) : (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.viewType = ViewType.POP_UP_WINDOW
        builder.title = holder.title
    }
}
