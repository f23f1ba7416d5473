package app.profile.revive

import android.content.Intent
import app.guide.bubble.AppUtils
import app.profile.edit.EditProfileFragment
import app.ui.BaseFragment
import io.belvinor.android.core.data.match.KilledPopup
import io.belvinor.match.base.FragHubActivity

/**
 * Tells the user they were knocked out and what reviving takes ([KilledPopup.reviveInfo]); the
 * confirm button opens the edit-profile screen, where those tasks are done.
 */
fun BaseFragment.showKilledPopup(popup: KilledPopup) {
    val info = popup.reviveInfo
    val message = buildString {
        append("完成以下任务即可复活：")
        if (info?.updateAvatar == true) append("\n· 更换封面照")
        if (info?.updateProfile == true) append("\n· 提升资料页完善度至${info.requiredProgress}%")
    }
    AppUtils.showAlert(requireContext(), "你已被淘汰", message, null, "去复活", "取消", true, {
        val context = requireContext()
        context.startActivity(
            Intent(context, FragHubActivity::class.java)
                .putExtras(AppUtils.bundleOf("fragment_hub" to EditProfileFragment::class.java))
        )
    }, {})
}
