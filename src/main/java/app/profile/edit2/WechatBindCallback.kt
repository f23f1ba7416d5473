/*
 * Handles a profile update response: when it has no alert and newRevival is not true, it shows a
 * toast chosen by whether the page's WeChat text is empty. After a successful cast, it then
 * finishes the page's activity in every case.
 */
package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.functions.Consumer

class WechatBindCallback(private val host: UpdateProfileAction) : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as ProfileResponse
        if (response.alert == null) {
            val newRevival = response.userInfo?.newRevival
            if (newRevival != true) {
                val text = host.page.getWechatText()
                ToastUtils.showShort(if (text.isEmpty()) "移除微信成功" else "填写微信成功\uD83D\uDE06")
            }
        }
        host.page.finishActivity()
    }
}
