/*
 * Writes the auto-renewal notice into a SpanBuilder. The two agreement titles are attached to
 * click handlers built around this object.
 */
package app.match.subscription

import app.text.span.SpanBuilder

class SubscriptionAgreementDialogBuilder(val owner: SubscriptionAgreementHost)
    : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.append("自动订阅，随时取消。购买订阅的费用将从你的iTunes/支付宝账户收取，到期前24小时会自动扣费并续订服务，如需取消，请在当前订阅到期24小时前，在设置管理中关闭自动续费功能。购买即表示同意", null)
        // Plain runs pass null, so only the two bracketed titles carry a handler.
        builder.append("《示例应用隐私政策》", SubscriptionDialogBuilder(this))
        builder.append("和", null)
        builder.append("《示例应用会员协议》", ProtocolDialogBuilder(this))
        builder.append("。如有疑问，请拨打客服电话：000-00000000。", null)
    }
}
