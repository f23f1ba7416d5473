/*
 * Edits the user's wechat id. The input starts with the id from UserSession and hides its
 * character count, and the header gets a fixed image and title. The toolbar's save goes to
 * saveWechat, and the keyboard opens on the input. hasToolbar reports whether the text is a
 * non-empty change and passes that flag to AppUtils.setChanged.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.ui.panel.ToolbarPanel
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import com.blankj.utilcode.util.KeyboardUtils
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentEditWechatBinding

class WechatEditFragment : BaseBindingFragment<FragmentEditWechatBinding>() {

    internal val viewModel by viewModels<ProfileViewModel>()

    companion object {
        const val REQUEST_NONE = 0
    }

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentEditWechatBinding =
        FragmentEditWechatBinding::inflate

    override fun getViewCreatedCallback(): (FragmentEditWechatBinding.() -> Unit)? =
        {
            run {
                inputLayout.hideTextCount()
                // A missing user or wechat id starts the field empty.
                inputLayout.setTextAndSelection(UserSession.get().user?.wechat.orEmpty())

            }

            // layout
            run {
                layHeader.run {
                    avatarImage.setImageResource(R.drawable.ic_bg_wechat)
                    tvTitle.text = "微信号"
                }
            }

            ToolbarPanel(this@WechatEditFragment, layAppbar).setOnSave(::saveWechat)

            KeyboardUtils.showSoftInput(inputLayout.inputView)
        }

    /** The toolbar's save: sends the wechat id. */
    fun saveWechat() = UpdateProfileAction(this).invoke()

    fun getWechatText(): String {
        return binding.inputLayout.text
    }

    override val hasToolbar: Boolean
        get() {
            // An empty field never counts as a change, so clearing the id gives false; any other
            // text that differs from the session value gives true.
            val hasChanged = getWechatText().isNotEmpty() && getWechatText() != UserSession.get().user?.wechat
            AppUtils.setChanged(this@WechatEditFragment, hasChanged)
            return hasChanged
        }

    override val unspecifiedPageName: PageName
        get() = PageName.PROFILE_WECHAT

    override fun onCleanup() {}

    /**
     * This only defers to the base class; unlike InterestEditFragment, no soft-input listener is
     * registered here, so there is nothing to remove.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
