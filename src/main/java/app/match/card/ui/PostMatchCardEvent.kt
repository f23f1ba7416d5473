/*
 * Callback that posts a CardRemovedEvent on the default EventBus with the current match card id,
 * or an empty id when no card is set.
 */
package app.match.card.ui

import app.event.CardRemovedEvent
import io.belvinor.match.match.card.MatchCardContent
import org.greenrobot.eventbus.EventBus

/**
 * 发送卡片删除事件。虽然名字叫PostEvent，但实际上发送的是CardRemovedEvent。
 */
class PostMatchCardEvent(
    val owner: MatchCardContent
) : () -> Unit {
    override fun invoke() {
        // 发送卡片`删除`事件
        EventBus.getDefault().post(CardRemovedEvent(owner.matchCard?.id.orEmpty()))
    }
}
