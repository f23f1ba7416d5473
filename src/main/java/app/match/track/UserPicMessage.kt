/*
 * When run on an EventTracker, installs page-info and content-info builders that each receive this
 * object with its user id and picture URL.
 */
package app.match.track

import app.tracking.EventTracker

class UserPicMessage(@JvmField val userId: String,
                     @JvmField val picUrl: String)
    : (EventTracker) -> Unit {

    override fun invoke(tracker: EventTracker) {
        with(tracker) {
            this.setPageInfoBuilder(UserPageInfo(this@UserPicMessage))
            this.setContentInfoBuilder(PicContentInfo(this@UserPicMessage))
        }
    }
}
