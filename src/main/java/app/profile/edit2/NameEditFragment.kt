/*
 * Nickname editing screen: it fills the input with the session user's screen name, shows the
 * keyboard and wires the footer confirm to NicknameSaveAction. hasToolbar compares the input with
 * the stored name and reports the result to AppUtils.markChanged.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.ui.panel.FooterPanel
import app.ui.panel.ToolbarPanel
import app.user.UserSession
import app.user2.ProfileViewModel
import app.util.KeyboardUtils
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmenyEditScreenNameBinding

/**
 * Fragment for editing nickname (user's screen name)
 */
class NameEditFragment : BaseBindingFragment<FragmenyEditScreenNameBinding>() {

    /**
     * Scoped to this fragment via viewModels(), so it lives as long as the fragment.
     */
    internal val viewModel: ProfileViewModel by viewModels()

    override fun hasToolbar(): Boolean {
        val result = UserSession.holder.get().user?.screenName != binding.inputLayout.text

        // Each call also records the changed state on the fragment, and does not just return it.
        AppUtils.markChanged(this, result)

        return result
    }

    override fun getViewCreatedCallback(): (FragmenyEditScreenNameBinding.() -> Unit)? = {
        layHeader.apply {
            avatarImage.setImageResource(R.drawable.ic_user_nickname)
            tvTitle.text = "修改昵称"
        }

        ToolbarPanel(this@NameEditFragment, layAppbar).hideSaveButton()
        FooterPanel(layFooter).apply {
            hideDeleteButton()
            setOnConfirm(NicknameSaveAction(this@NameEditFragment))
        }

        // Set default value
        inputLayout.setTextAndSelection(UserSession.holder.get().user?.screenName ?: "")
        KeyboardUtils.showKeyboard(inputLayout.inputView)
    }

    override fun unspecifiedPageName(): PageName = PageName.PROFILE_SCREEN_NAME

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmenyEditScreenNameBinding =
        FragmenyEditScreenNameBinding::inflate

    companion object {
        const val INDEX_NONE = 0
    }
}
