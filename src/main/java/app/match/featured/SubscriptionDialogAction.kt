/*
 * Routes by subscription state. Subscribed users get the subscription page and others get the
 * subscription dialog, both on the fragment's host context.
 */
package app.match.featured

import app.guide.bubble.AppUtils

class SubscriptionDialogAction(private val fragment: FeaturedFragment): () -> Unit {
    override fun invoke() {
        AppUtils.let {

            if (AppUtils.isSubscribed()) {
                it.openSubscriptionPage(fragment.requireHostContext())
            } else {
                it.showSubscriptionDialog(fragment.requireHostContext())
            }
        }
    }
}
