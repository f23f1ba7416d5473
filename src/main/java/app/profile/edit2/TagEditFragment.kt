/*
 * Screen for choosing profile tags of one StatusType, which comes from the "tag_type" argument.
 * When the view is created, it seeds selectedIds from the user's current tags, sets the title and,
 * for custom types, sets up a text box, then calls loadData. createObservable fetches the config
 * list for the type and adds a clickable TagView per tag, handing each click to TagSelectHandler.
 * saveTags sends either the typed text or the selected ids to the profile view model under a
 * type-specific key, then finishes the activity.
 */
package app.profile.edit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.util.ToastUtils
import app.guide.bubble.applyPressScale
import app.guide.bubble.buildParams
import app.guide.bubble.initialTags
import app.guide.bubble.isCustomType
import app.guide.bubble.setMaxLength
import app.guide.bubble.setTitle
import app.guide.bubble.splitTags
import app.guide.bubble.typeCode
import app.guide.bubble.typeColor
import app.guide.bubble.updateSaveButton
import app.net.NetworkHub
import app.profile.status.StatusType
import app.push.util.setTextWithCursorAtEnd
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.User
import io.belvinor.android.core.source.config.Configs
import io.belvinor.match.databinding.FragmentEditTagBinding
import io.belvinor.match.match.card.TagView
import io.reactivex.Observable
import io.belvinor.match.R

class TagEditFragment : BaseBindingFragment<FragmentEditTagBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditTagBinding =
        FragmentEditTagBinding::inflate

    /**
     * Runs on the arguments bundle; a missing "tag_type" gives an empty name, and valueOf then
     * throws IllegalArgumentException.
     */
    override fun getArgsCallback(): (Bundle.() -> Unit)? = {
        tagType = StatusType.valueOf(getString("tag_type") ?: "")
    }

    private val userViewModel by viewModels<ProfileViewModel>()
    /**
     * Read once when the fragment instance is constructed, so this screen never sees later session
     * changes.
     */
    private val user: User? = UserSession.holder.current().user
    /**
     * Ids of the chosen tags; seeded from initialTags on view creation and returned as-is by
     * getSelectedTags for non-custom types.
     */
    val selectedIds = arrayListOf<String>()
    lateinit var tagType: StatusType

    /**
     * True when typeCode maps the type to 1; such a type gets no save button unless it is also a
     * custom type.
     */
    val isLimitedType get() = typeCode(tagType) == 1

    /**
     * Each type writes a different profile field: LONELY_TAG sends only the first selection, or an
     * empty string when nothing is chosen, while the other two types send the whole list.
     */
    fun saveTags() {
        val selectedTags = getSelectedTags()
        addDisposable(
            when (tagType) {
                StatusType.LONELY_TAG ->
                    userViewModel.updateProfile(
                        buildParams("lonelyTag" to selectedTags.firstOrNull().orEmpty())
                    )
                StatusType.OUTLOOK_ON_LOVE ->
                    userViewModel.updateProfile(
                        buildParams("outlooksOnLove" to selectedTags)
                    )
                StatusType.SOCIAL_ACTIVITY ->
                    userViewModel.updateProfile(
                        buildParams("socialActivities" to selectedTags)
                    )
            }.doOnNext { response ->
                activity?.finish()
                // The activity is finished before this check, and the toast is shown only when
                // newRevival on the response is not true.
                if (response.userInfo?.newRevival != true) {
                    ToastUtils.show("保存成功~", 0)
                }
            }.subscribe()
        )
    }

    override fun createObservable(): Observable<*>? {
        // Requests only the one config list this type needs; the config key can differ from the
        // profile field, for example entertainments for SOCIAL_ACTIVITY versus socialActivities.
        val request = NetworkHub.api.get("/1.0/config/appGet", Configs::class.java)
        request.param(
            "configs",
            listOf(
                when (tagType) {
                    StatusType.LONELY_TAG -> "lonelyTags"
                    StatusType.OUTLOOK_ON_LOVE -> "outlooksOnLove"
                    StatusType.SOCIAL_ACTIVITY -> "entertainments"
                }
            )
        )
        // The chips are built in doOnNext, so nothing appears until the returned observable is
        // subscribed and emits.
        return request.toObservable().doOnNext { configs ->
            val tagList = when (tagType) {
                StatusType.LONELY_TAG -> configs.lonelyTags
                StatusType.OUTLOOK_ON_LOVE -> configs.outlooksOnLove
                    .filter { it.gender == user?.gender }
                StatusType.SOCIAL_ACTIVITY -> configs.entertainments
            }
            tagList.forEachIndexed { index, tag ->
                val tagView = TagView(context = hostContext(), content = tag.content(), color = typeColor(tagType))
                updateTagView(
                    tagView,
                    if (isCustomType(tagType)) false else selectedIds.contains(tag.id)
                )
                binding.tagFlow.addView(tagView)
                tagView.applyPressScale(0.95f)
                tagView.setThrottledClickListener(
                    TagSelectHandler(
                        tagView = tagView,
                        item = tag,
                        index = index,
                        fragment = this,
                        tags = tagList
                    )
                )
            }
        }
    }

    /**
     * selectedIds is filled before loadData is called, so it already holds the user's current tags
     * when the chips are built.
     */
    override fun getViewCreatedCallback(): (FragmentEditTagBinding.() -> Unit)? = {
        selectedIds.addAll(initialTags(tagType, user))

        layAppbar.setTitle(
            when (tagType) {
                StatusType.LONELY_TAG -> "单身状态"
                StatusType.OUTLOOK_ON_LOVE -> "恋爱准则"
                StatusType.SOCIAL_ACTIVITY -> "有时间可以一起"
            }
        )
        if (!isLimitedType || isCustomType(tagType)) {
            layAppbar.titleText.visibility = View.VISIBLE
            layAppbar.titleText.setThrottledClickListener {
                saveTags()
            }
        }
        if (isCustomType(tagType)) {
            editInput.visibility = View.VISIBLE
            tvReference.visibility = View.VISIBLE
            // Only SOCIAL_ACTIVITY has its own prefill, hint and a max length of 20; any other
            // custom type gets empty text, an empty hint and a max length of 0.
            editInput.setTextWithCursorAtEnd(
                when (tagType) {
                    StatusType.SOCIAL_ACTIVITY -> user?.socialActivities?.firstOrNull() ?: ""
                    else -> ""
                }
            )
            editInput.setHint(
                when (tagType) {
                    StatusType.SOCIAL_ACTIVITY -> "如果聊得来，想和对方一起..."
                    else -> ""
                }
            )
            editInput.setMaxLength(
                when (tagType) {
                    StatusType.SOCIAL_ACTIVITY -> 20
                    else -> 0
                }
            )
            editInput.background = ShapeDrawables.createRoundedBackground(R.color.edit_input_bg, 10f)
        }
        loadData()
    }

    private fun getSelectedTags(): List<String> =
        if (isCustomType(tagType)) {
            val text: CharSequence = binding.editInput.text.toString()
            // An empty box gives an empty list instead of passing an empty string to splitTags.
            if (text.isEmpty()) emptyList() else splitTags(text)
        } else {
            selectedIds
        }

    fun updateTagView(tagView: TagView, isSelected: Boolean) {
        tagView.setSelected(isSelected)
        // Reads isSelected back from the view after setting it, then applies the type color when
        // selected and passes null otherwise.
        tagView.applyColor(if (tagView.isSelected) typeColor(tagType) else null)
    }

    override fun hasToolbar(): Boolean {
        // Recomputed from the current text or ids on each call, and the same result also sets the
        // save button state through updateSaveButton.
        val changed = getSelectedTags() != initialTags(tagType, user)
        updateSaveButton(changed)
        return changed
    }

    /**
     * Each when on tagType lists all three values with no else, so adding a StatusType value needs
     * a new branch here and in every other such when.
     */
    override fun unspecifiedPageName(): PageName = when (tagType) {
        StatusType.LONELY_TAG -> PageName.PROFILE_LONELY_TAGS
        StatusType.OUTLOOK_ON_LOVE -> PageName.PROFILE_OUTLOOK_ON_LOVE
        StatusType.SOCIAL_ACTIVITY -> PageName.PROFILE_INTERESTED_EVENTS
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initData() {}

}
