package app.deeplink.routes

import androidx.core.net.toUri
import app.router.handler.PathRouteHandler
import app.router.handler.UriRouteHandler

internal class ActionRoutes : UriRouteHandler(
    uri = "iforange://action.orange".toUri()
) {

    init {
        route("dialog/wechatInvitation", ActionRouteHandler.wechatInvitation)
        route("showSuggestion", ActionRouteHandler.showSuggestion)
        route("copyWechat", ActionRouteHandler.copyWechat)
        route("dialog/otherQuizTextAnswer", ActionRouteHandler.otherQuizTextAnswer)
    }

    private class ActionRouteHandler private constructor(
        private val routeId: Int
    ) : Function1<PathRouteHandler, Unit> {

        /**
         * The routeId picks the action, so each companion instance must keep the id whose branch
         * holds its action; for example copyWechat is 2 and reaches CopyWechatAction. Any other id
         * throws NullPointerException.
         */
        override fun invoke(pathRouteHandler: PathRouteHandler) {
            pathRouteHandler.onRoute(
                block = when (routeId) {
                    0 -> WechatInvitationAction
                    1 -> ShowSuggestionAction
                    2 -> CopyWechatAction
                    3 -> OtherQuizTextAnswerAction
                    else -> throw NullPointerException()
                }
            )
        }

        companion object {
            val wechatInvitation = ActionRouteHandler(0)
            val showSuggestion = ActionRouteHandler(1)
            val copyWechat = ActionRouteHandler(2)
            val otherQuizTextAnswer = ActionRouteHandler(3)
        }
    }
}
