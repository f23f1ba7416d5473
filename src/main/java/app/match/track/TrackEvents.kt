/*
 * Extension functions on PageNameProvider that send named page events through AppUtils.trackPage,
 * either setting builders in a lambda or passing a message block.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.PageNameProvider

/**
 * 点击超赞
 */
fun PageNameProvider.trackClickSuperlike(
    oppositeId: String,
    matchId: String,
    pairId: String,
    position: String?
) {
    // Inside the lambda, setters on its receiver register the user, match and payment builders;
    // the payment one is the shared SuperlikeBalanceBuilder object.
    AppUtils.trackPage(this, "super_like_click") {
        setUserInfoBuilder(AccountUserInfo(oppositeId))
        setMatchInfoBuilder(MatchPositionBuilder(matchId, pairId, position))
        setPaymentInfoBuilder(SuperlikeBalanceBuilder)
    }
}

/**
 * 点击题目详情
 */
fun PageNameProvider.trackQuizDetailClick(questionId: String) {
    AppUtils.trackPage(this, "quiz_detail_click") {
        // Builds content info from the plain question id, so no holder block is needed.
        setContentInfoBuilder(QuizQuestionBuilder(questionId))
    }
}

/** The same event with the page passed as the first argument. */
@JvmName("trackQuizDetailClickOf")
fun trackQuizDetailClick(provider: PageNameProvider, questionId: String) = provider.trackQuizDetailClick(questionId)

/**
 * 快速回复展示
 */
fun PageNameProvider.trackReplyShow(userId: String, conversationId: String) {
    // Passes an empty string as the message, while the click event passes its message argument.
    AppUtils.trackPage(this, "default_conversation_show", MessageEventBlock(userId, conversationId, ""))
}

/**
 * 快速回复点击
 */
fun PageNameProvider.trackReplyItemClick(userId: String, conversationId: String, message: String) {
    // Uses the same MessageEventBlock shape as the show event, differing in event name and in
    // carrying the message.
    AppUtils.trackPage(this, "default_conversation_click", MessageEventBlock(userId, conversationId, message))
}
