/*
 * On every picture change, null included, this shows the complete-profile hint. It adds the
 * upgrade prompt for unsubscribed users.
 */
package app.match.featured

import androidx.lifecycle.Observer
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.base.Picture

class PictureObserver (private val holder: FeaturedHost): Observer<Picture?> {
    override fun onChanged(pic: Picture?) {
        holder.fragment.showCompleteProfileHint()

        if (!AppUtils.isSubscribed()) {
            holder.fragment.showUpgradePrompt()
        }
    }
}
