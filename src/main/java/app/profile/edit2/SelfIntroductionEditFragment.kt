/*
 * Edit page for the user's about-me text. On view creation it fills the input with the stored
 * text, cursor at the end, and caps it at 400 characters. It also shows the starting character
 * count, hooks UpdateConfirmTextAction to text changes and wires SaveAboutMeAction to the
 * toolbar's save button. hasToolbar compares the stored text with the live input to report dirty
 * state.
 */
package app.profile.edit2

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.push.util.setTextWithCursorAtEnd
import app.tracking.EventTracker
import app.ui.common.ShapeDrawables
import app.ui.panel.ToolbarPanel
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.match.databinding.FragmentEditSingleTextBinding
import io.belvinor.match.R

@SuppressLint("SetTextI18n")
class SelfIntroductionEditFragment : BaseBindingFragment<FragmentEditSingleTextBinding>() {

    internal val viewModel by viewModels<ProfileViewModel>()

    override fun getBindingInflater() = FragmentEditSingleTextBinding::inflate

    override fun unspecifiedPageName(): PageName {
        return PageName.PROFILE_SELF_INTRODUCTION
    }

    override val trackingAction: (EventTracker.() -> Unit) = { }

    override fun hasToolbar(): Boolean {
        // The page is dirty when the stored text differs from the input. A null stored value
        // counts as empty text. The dirty state is updated as a side effect.
        return (UserSession.holder.get().user?.aboutme ?: "").also { aboutMe ->
            AppUtils.updateDirtyState(this@SelfIntroductionEditFragment, aboutMe != getInputText())
        } != getInputText()
    }

    override fun getViewCreatedCallback(): (FragmentEditSingleTextBinding.() -> Unit)? = {
        inputBackground.background = ShapeDrawables.createBorderDrawable(R.color.surface, 16f, 0.5f)
        layHeader.apply {
            avatarImage.setImageResource(R.drawable.ic_tab3_about_me)
            tvTitle.text = "关于我的小事"
        }
        inputText.hint = "特别的自我介绍可以让TA印象深刻"
        UserSession.holder.get().user?.aboutme.let { inputText.setTextWithCursorAtEnd(it ?: "") }
        tvTips.text = "至少10个字符"
        AppUtils.setMaxLength(inputText, 400)
        tvTextCount.text = "${inputText.text.length} / 400"
        inputText.addTextChangedListener(UpdateConfirmTextAction(binding = this))
        ToolbarPanel(fragment = this@SelfIntroductionEditFragment, binding = layAppbar).apply {
            setOnSave(SaveAboutMeAction(this@SelfIntroductionEditFragment))
        }
    }

    /**
     * Reads the live binding, so callers must only use it while the view exists.
     */
    internal fun getInputText(): String = binding.inputText.text.toString()

    override fun onCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
