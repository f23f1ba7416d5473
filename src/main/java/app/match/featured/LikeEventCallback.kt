/*
 * Runs after a like or pass request. It ignores the success flag and codes, posts a
 * LikeStatusEvent marking the card liked or disliked, then finishes the activity.
 */
package app.match.featured

import app.event.LikeStatusEvent
import org.greenrobot.eventbus.EventBus

class LikeEventCallback(private val profileFragment: FeaturedProfileFragment, val like: Boolean): (Boolean, String, Int, Int) -> Unit {

    override fun invoke(success: Boolean, message: String, code: Int, extra: Int) {
        EventBus.getDefault().post(LikeStatusEvent(profileFragment.matchCard?.id.orEmpty(), if (like) "liked" else "disliked", "LIKE"))
        profileFragment.finishActivity()
    }
}
