/*
 * Fills a SpanBuilder with the consent notice, appending the segments in reading order. Plain text
 * goes in with a null style. The two agreement titles each get a colorId from
 * AppUtils.getColorCompat, bold text and a click action that opens the matching page. The class is
 * itself a function of SpanBuilder, so an instance can be passed wherever a builder block is
 * expected.
 */
package app.privacy.dialog

import android.content.Context
import app.guide.bubble.AppUtils
import app.text.span.SpanBuilder
import io.belvinor.match.R

class PrivacyDialogBuilder(private val contentUrl: String, private val context: Context) :
    (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        with(builder) {
            append("欢迎使用橙App！橙App的产品及服务由示例公司为您提供。\n\n", null)
            append("我们依据国家最新法规要求，在您使用橙App之前，想向您说明橙App的服务协议及隐私政策内容，请您仔细阅读并理解我们的", null)
            append("《橙App隐私政策》") {
                colorId = AppUtils.getColorCompat(context, R.color.colorAccent)
                isBold = true
                onClick = { AppUtils.openPrivacyPolicy(context) }
            }
            append("、 ", null)
            append("《橙App软件许可及服务协议》") {
                colorId = AppUtils.getColorCompat(context, R.color.colorAccent)
                isBold = true
                onClick = {
                    AppUtils.openWebPage(context, "https://terms.example/user-agreement/")
                }
            }
            append("，这将帮助您了解我们如何收集、处理您的个人信息。\n\n", null)
            append("我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已充分阅读并同意全部条款。\n\n", null)
            append("如您对本公告及相关协议的相关内容有任何意见、建议或疑问，您可以通过support@app.example联系我们。", null)
        }
    }
}
