/*
 * Builds the voucher balance block: a label line, the balance in balance style, then a tips line
 * including extraFriendCount() as read at build time.
 */
package app.commercial.recharge

import app.guide.bubble.extraFriendCount
import app.text.span.SpanBuilder
import unnamed.ReceiverConfigureAction

internal class VoucherBalanceBuilder(private val balance: Int): (SpanBuilder) -> Unit {
    override fun invoke(b: SpanBuilder) {
        b.append("橙果\n", null)
        b.append("${balance}\n", ReceiverConfigureAction.balanceStyle)
        b.append("橙果可用于兑换重启对话、很想认识、多认识${extraFriendCount()}位新朋友等特殊权益。", ReceiverConfigureAction.tipsStyle)
    }
}
