/*
 * Copies the dialog track's type onto added-content info; without a dialog track the builder is
 * left untouched.
 */
package app.match.track

import com.ralrero.match.proto.ContentAddInfo

class DialogContentTypeBuilder(val holder: DialogTrackHolder) : (ContentAddInfo.Builder) -> Unit {

    override fun invoke(builder: ContentAddInfo.Builder) {
        holder.dialogTrack?.let { track ->
            builder.type = track.type
        }
    }
}
