/*
 * Builds the auto-renewal notice as styled text for the subscription dialog. The two agreement
 * titles are coloured and underlined, and tapping either one opens a page using the stored
 * context.
 */
package app.match.subscription

import android.content.Context
import app.guide.bubble.AppUtils.openAgreementPage
import app.guide.bubble.getColor
import app.guide.bubble.AppUtils.openWebPage
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import app.text.span.SpanBuilder
import io.belvinor.match.R

class SubscriptionDialogBuilder2(
        private val owner: SubscriptionDialogView,
        private val context: Context,
        private val needCancelButton: Boolean
) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        builder.append("自动订阅，随时取消。购买订阅的费用将从你的iTunes/支付宝账户收取，到期前24小时会自动扣费并续订服务，如需取消，请在当前订阅到期24小时前，在设置管理中关闭自动续费功能。购买即表示同意", null)
        // The trailing lambda styles only this run. It sets the accent colour and an underline,
        // and its click opens the agreement page.
        builder.append("《示例应用隐私政策》") { val style = this
            style.color = getColor(context, R.color.tag_accent)
            style.underline = true
            style.onClick = {
                openAgreementPage(context)
            }
        }
        builder.append("和", null)
        // This title gets the same styling as the first, but tapping it opens a fixed web page.
        builder.append("《示例应用会员协议》") { val style = this
            style.color = getColor(context, R.color.tag_accent)
            style.underline = true
            style.onClick = {
                openWebPage(context, "https://agreement.example/%e4%bc%9a%e5%91%98%e6%9d%83%e7%9b%8a%e5%8d%8f%e8%ae%ae/")
            }
        }
        // The closing sentence is appended unstyled, like the opening one.
        builder.append("。如有疑问，请拨打客服电话：000-00000000。", null)
    }

}
