/*
 * Copies the holder's type onto a page info builder as its blank-state type.
 */
package app.match.track

import com.ralrero.match.proto.PageInfo

class BlankStateBuilder(private val holder: ContentTypeTrackBlock) :
    (PageInfo.Builder) -> Unit {

    override fun invoke(builder: PageInfo.Builder) {
        builder.blankStateType = holder.type
    }
}
