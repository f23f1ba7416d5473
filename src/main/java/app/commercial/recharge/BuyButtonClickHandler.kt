/*
 * Handles a tap on the recharge dialog's buy button. It reads the option at the view's mode index
 * and, until the recharge agreement has been accepted, shows it in an alert whose 同意 button stores
 * acceptance before creating the charge. Once accepted, the charge is created at once through
 * RechargeDialogView.createCharge with the provider the way listener chose. The click is then
 * reported for tracking.
 */
package app.commercial.recharge

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.guide.bubble.customActivityOrNull
import app.guide.bubble.dialogExtra
import app.guide.bubble.getCompatColor
import app.guide.bubble.notifyTrack
import app.guide.bubble.showAlertDialog
import app.pref.AppPrefs
import io.belvinor.match.commercial.RechargeDialogView
import io.belvinor.match.R

/**
 * 购买按钮点击处理
 */
internal class BuyButtonClickHandler(private val view: RechargeDialogView, private val context: Context) : (View) -> Unit {

    override operator fun invoke(it: View) {
        // A null list means the options have not loaded, so the tap does nothing.
        val options = view.chargeOptions.selectedTagIndex.value
        if (options != null) {
            // 选中的充值选项
            val data = options.getOrNull(view.mode)

            // getOrNull guards the mode index: with three options and mode 3, data is null and the
            // tap is ignored.
            if (data != null) {
                // 创建 Charge
                val chargeArgumentRead = AppPrefs.chargeArgumentRead.get()

                // The flag is set before createCharge in onPositive, so later taps skip the
                // dialog; no charge is created in this branch unless 同意 is pressed.
                if (!chargeArgumentRead) {
                    // 未同意充值协议时先弹出协议对话框
                    val builder = SpannableStringBuilder()
                    builder.append("欢迎使用橙App的充值服务，使用该服务前您需要详细阅读")
                    val spans = arrayOf(
                        ForegroundColorSpan(view.context.getCompatColor(R.color.accent_orange)),
                        RechargeProtocolSpan(view)
                    )
                    // start is taken before the title is appended, so both spans cover exactly the
                    // title text.
                    val start = builder.length
                    builder.append("《橙充值协议》")
                    for (span in spans) {
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    builder.append("，并详知协议内容，如您同意协议相关内容，可点击“同意”并开始使用充值服务。")
                    view.context.showAlertDialog(
                        title = "充值协议",
                        positiveText = "同意",
                        negativeText = "不同意",
                        onPositive = {
                            AppPrefs.chargeArgumentRead.set(true)
                            RechargeDialogView.createCharge(view, data._id, view.selectedProvider, data.amount)
                        },
                        extra = view.featureType?.dialogExtra(),
                        message = SpannedString(builder)
                    )
                } else {
                    RechargeDialogView.createCharge(view, data._id, view.selectedProvider, data.amount)
                }

                // 埋点
                val customActivityOrNull = context.customActivityOrNull
                // Tracking needs the custom activity; with any other context it is skipped.
                if (customActivityOrNull != null) {
                    val firstCharge = !view.chargeOptions.charged
                    val dialogTrack = view.dialogTrack.apply {
                        // The nominal value is sent only when charged is false; prices are in
                        // hundredths, so 600 reports 6.0.
                        payNominalValue = if (firstCharge) data.price / 100.0 else null

                        // A first charge reports firstChargePrice as the paid value; otherwise it
                        // reports price.
                        payRealValue = (if (firstCharge) data.firstChargePrice else data.price) / 100.0

                        payProductValue = data.amount
                    }
                    // This runs on the tap itself, before any agreement dialog is answered.
                    customActivityOrNull.notifyTrack("", dialogTrack, true, "charge_window_click")
                }
            }
        }
    }
}
