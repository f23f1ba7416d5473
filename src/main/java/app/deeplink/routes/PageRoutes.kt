package app.deeplink.routes

import androidx.core.net.toUri
import app.router.handler.PathRouteHandler
import app.router.handler.UriRouteHandler

internal class PageRoutes : UriRouteHandler(
    uri = "iforange://page.orange".toUri()
) {

    /**
     * Registration order here differs from the routeId order in the companion; only the field used
     * for each path matters, since the id, not the position, selects the action.
     */
    init {
        route("conversations", PageRouteHandler.conversations)
        route("updateSocialActivities", PageRouteHandler.updateSocialActivities)
        route("home", PageRouteHandler.home)
        route("notifications/system", PageRouteHandler.notificationsSystem)
        route("profile", PageRouteHandler.profile)
        route("updateProfile", PageRouteHandler.updateProfile)
        route("card", PageRouteHandler.card)
        route("wallet", PageRouteHandler.wallet)
        route("recommend", PageRouteHandler.recommend)
        route("maleInbox", PageRouteHandler.maleInbox)
        route("quiz", PageRouteHandler.quiz)
        route("subscription", PageRouteHandler.subscription)
        route("featured", PageRouteHandler.featured)
    }

    /**
     * The private constructor means only the thirteen companion instances exist, so routeId stays
     * within 0 to 12.
     */
    private class PageRouteHandler private constructor(
        private val routeId: Int
    ) : Function1<PathRouteHandler, Unit> {

        /**
         * The when branches must match the companion ids one for one; for example
         * notificationsSystem is 7 and reaches SystemNotificationsAction. Any id outside 0 to 12
         * throws NullPointerException.
         */
        override fun invoke(pathRouteHandler: PathRouteHandler) {
            pathRouteHandler.onRoute(
                block = when (routeId) {
                    0 -> MaleInboxAction
                    1 -> QuizAction
                    2 -> SubscriptionAction
                    3 -> FeaturedAction
                    4 -> ConversationsAction
                    5 -> UpdateSocialActivitiesAction
                    6 -> HomeAction
                    7 -> SystemNotificationsAction
                    8 -> ProfileAction
                    9 -> UpdateProfileAction
                    10 -> CardAction
                    11 -> WalletAction
                    12 -> RecommendAction
                    else -> throw NullPointerException()
                }
            )
        }

        companion object {
            val maleInbox = PageRouteHandler(0)
            val quiz = PageRouteHandler(1)
            val subscription = PageRouteHandler(2)
            val featured = PageRouteHandler(3)
            val conversations = PageRouteHandler(4)
            val updateSocialActivities = PageRouteHandler(5)
            val home = PageRouteHandler(6)
            val notificationsSystem = PageRouteHandler(7)
            val profile = PageRouteHandler(8)
            val updateProfile = PageRouteHandler(9)
            val card = PageRouteHandler(10)
            val wallet = PageRouteHandler(11)
            val recommend = PageRouteHandler(12)
        }
    }
}
