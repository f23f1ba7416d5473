package io.belvinor.match.me.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.guide.bubble.setTitle
import app.net.NetworkHub
import app.profile.edit2.HeadshipWheelBinder
import app.profile.edit2.TitleTagsMapper
import app.push.util.setThrottledClickListener
import app.ui.binding.WheelPairBinding
import app.user.UserSession
import app.user2.ProfileViewModel
import io.belvinor.android.core.data.Tag
import io.belvinor.android.core.data.User
import io.belvinor.android.core.source.config.Configs
import unnamed.EditHeadshipClickHandler

/**
 * The title editor: a prefix wheel and a suffix wheel filled from the "titleTags" config; the app
 * bar's save sends both ids under "title" (EditHeadshipClickHandler), its back closes the page.
 */
class EditHeadshipFragment : BaseBindingFragment<WheelPairBinding>() {

    @JvmField
    val viewModelLazy = viewModels<ProfileViewModel>()

    /** The wheels' tags, in wheel order (HeadshipWheelBinder fills them). */
    @JvmField
    val prefixTags = ArrayList<Tag>()

    @JvmField
    val suffixTags = ArrayList<Tag>()

    val user: User? = UserSession.getInstance().user

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> WheelPairBinding = WheelPairBinding::inflate

    override fun getViewCreatedCallback(): (WheelPairBinding.() -> Unit)? = {
        pickerPanel.setTitle("头衔")
        pickerPanel.iconImage.setThrottledClickListener(EditHeadshipClickHandler(1, this@EditHeadshipFragment))
        pickerPanel.titleText.setThrottledClickListener(EditHeadshipClickHandler(0, this@EditHeadshipFragment))
        AppUtils.setupWheel(wheelLeft)
        AppUtils.setupWheel(wheelRight)
        NetworkHub.api.get("/1.0/config/appGet", Configs::class.java)
            .param("configs", listOf("titleTags"))
            .asObservable()
            .map(TitleTagsMapper)
            .subscribe(HeadshipWheelBinder(this@EditHeadshipFragment))
            .addToDisposables()
    }

    /** Closes the editor once the title is saved. */
    fun close() = finishActivity()

    /** The picked title as sent: the prefix and suffix tag ids. */
    class Headship(val prefix: String, val suffix: String)

    companion object {
        const val INITIAL_INDEX = 0

        /** The wheels' position before the tags arrive. */
        const val defaultIndex = INITIAL_INDEX
    }
}
