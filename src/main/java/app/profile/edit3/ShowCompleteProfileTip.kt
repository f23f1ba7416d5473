/*
 * On click, shows a tip dialog explaining why completing the profile helps, with a title, a
 * three-point numbered message and a confirm label.
 */
package app.profile.edit3

import android.content.Context
import android.view.View
import app.guide.bubble.showTipDialog

class ShowCompleteProfileTip(
    private val context: Context
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The dialog is built from the captured context, not from the clicked View.
        context.showTipDialog(
            "为什么要完善资料？",
            "1.完成封面照上传和照片验证，才能获得推荐噢\n2.大数据表明，完善资料后被发现的概率会翻倍，被喜欢的概率也会提升四倍\n3.可以展现你的“橙意满满“，也更容易遇到你一样真诚的TA",
            "我知道了",
            ""
        )
    }
}
