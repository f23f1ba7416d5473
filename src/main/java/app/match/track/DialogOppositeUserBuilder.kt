/*
 * Sets the opposite user id from the dialog track when one exists, then calls
 * AppUtils.fillUserInfo whether or not there is a track.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

class DialogOppositeUserBuilder(val holder: DialogTrackHolder) : (UserInfo.Builder) -> Unit {

    override fun invoke(builder: UserInfo.Builder) {
        holder.dialogTrack?.let { track ->
            builder.oppositeId = track.oppositeId
        }
        AppUtils.fillUserInfo(builder)
    }
}
