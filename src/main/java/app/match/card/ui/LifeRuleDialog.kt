/*
 * Clicking opens a rules dialog whose bold-headed text depends on the user's sex: male users read
 * how their life value, revival and survival streak work, others read how their likes, bombs and
 * complaints change male users' life value.
 */
package app.match.card.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import app.guide.bubble.showDialog
import app.push.util.isMale
import io.belvinor.android.core.data.User

class LifeRuleDialog(val view: ImageView, val user: User) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // The message is built in a mutable builder and wrapped in a SpannedString before being
        // handed to the dialog.
        view.context.showDialog(
            title = "规则介绍",
            message = SpannedString(SpannableStringBuilder().also {
                if (user.isMale) {
                    it.apply {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over text
                        // appended after the heading, so only the heading is bold.
                        append("生命值：", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("\n影响连续存活天数，当生命值归零，无法正常使用橙App。\n\n")
                        append("如何增加/减少生命值：", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("\n得到的喜欢越多，生命值越高，反之减少；真诚礼貌的聊天也有机会增加生命值噢！\n\n")
                        append("如何复活：", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("\n若生命值归零，可以通过更换封面照和丰富资料页复活。\n\n")
                        append("连续存活天数：", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("\n完成「真人验证」后开始计算。")
                    }
                } else {
                    it.apply {
                        // This branch covers every user for whom isMale is false.
                        append("Dating Kill：", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("\n由女生共同决定，当男生生命值低于20，则触发Dating Kill预警，生命值耗尽，则无法继续使用。\n\n")
                        append("如何影响男生生命值：", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append("\n你的喜欢会增加男生生命值，丢炸弹则减少；聊天时也可以为真诚礼貌的男生增加生命值，若遇到被冒犯的情况，欢迎投诉，官方确认后即会大幅度扣减生命值。")
                    }
                }
            }),
            okText = "学习了",
            cancelText = ""
        )
    }
}
