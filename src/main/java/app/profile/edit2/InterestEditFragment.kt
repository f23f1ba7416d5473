/*
 * Edits one group of four interest answers, with the type argument choosing the header, the input
 * hints, the saved profile field and the page name. Saved answers are loaded into the inputs by
 * position. The toolbar's save sends the non-empty answers through ProfileViewModel.updateProfile.
 * hasToolbar compares saved and current texts and passes the result to AppUtils.setChanged. A
 * soft-input listener hides the header while the keyboard is open and is removed in onDestroyView.
 */
package app.profile.edit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.ui.common.ShapeDrawables
import app.ui.panel.ToolbarPanel
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import com.blankj.utilcode.util.KeyboardUtils
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentEditHobbyTagBinding

class InterestEditFragment : BaseBindingFragment<FragmentEditHobbyTagBinding>() {

    companion object {
        const val REQUEST_NONE = 0
    }

    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * Any value other than sport, movie or travel leaves the header blank and the hints empty,
     * makes saving do nothing and reports an unspecified page name.
     */
    var type: String = ""

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentEditHobbyTagBinding =
        FragmentEditHobbyTagBinding::inflate

    /**
     * A missing "type" argument becomes the empty string rather than null.
     */
    override fun getArgsCallback(): (Bundle.() -> Unit)? =
        {
            type = getString("type").orEmpty()
        }

    /**
     * The status bar height is looked up by resource name and set as top padding; if that dimen is
     * absent, getIdentifier gives 0 and the padding is 0, while the other three paddings are kept.
     */
    override fun getViewCreatedCallback(): (FragmentEditHobbyTagBinding.() -> Unit)? =
        {
            root.background = ShapeDrawables.createOrangeGradient(0f)
            // top padding of the system status bar height
            val context = safeContext
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            root.setPadding(
                root.paddingLeft,
                statusBarHeight,
                root.paddingRight,
                root.paddingBottom
            )

            ToolbarPanel(this@InterestEditFragment, layAppbar).run {
                binding.run {
                    iconImage.setColorFilter(AppUtils.getColor(root.context, R.color.label_1))
                    titleText.setTextColor(AppUtils.getColor(root.context, R.color.label_1))
                }
                // Save on the toolbar calls saveAnswers().
                val saveAction = object : Function0<Unit> { override fun invoke() = saveAnswers() }
                setOnSave(saveAction)
            }

            // header
            layHeader.run {
                val avatar = when(type) {
                    "sport" -> R.drawable.ic_bg_sport
                    "movie" -> R.drawable.ic_bg_movie
                    "travel" -> R.drawable.ic_bg_travel
                    else -> 0
                }
                val title = when(type) {
                    "sport" -> "喜欢的运动"
                    "movie" -> "喜欢的剧集/电影"
                    "travel" -> "去过好玩的地方"
                    else -> ""
                }
                avatarImage.setImageResource(avatar)
                tvTitle.text = title
            }

            layContent.background = ShapeDrawables.createDrawable(color = R.color.label_1, radius = 16f)

            // init texts
            listOf(nicknameInput, bioInput, cityInput, jobInput).forEachIndexed { index, input ->
                val value = AppUtils.getSavedTexts(this@InterestEditFragment).getOrNull(index).orEmpty()
                // The same index pairs each input with the saved text and the hint at that
                // position; a missing saved entry leaves the field empty, so two saved texts fill
                // only the first two inputs.
                input.setTextAndSelection(value)
                val hintList = when(type) {
                    "sport" -> listOf("长期在坚持的运动...", "尝试过且喜欢的运动...", "打算解锁的运动...", "其他喜欢的运动...")
                    "movie" -> listOf("看过不止一遍的...", "最近看过值得推荐的...", "看过印象深刻的...", "其他喜欢的剧集/电影...")
                    "travel" -> listOf("还想再去一次的地方...", "印象深刻的旅行地", "特别适合拍照的地方...", "其他好玩的地方...")
                    else -> listOf()
                }

                // getOrNull keeps an empty hint list from throwing for unknown types.
                val hint = hintList.getOrNull(index).orEmpty()
                input.setHint(hint)
            }

            if (!KeyboardUtils.isSoftInputVisible(requireActivity()))
                KeyboardUtils.toggleSoftInput()

            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                layHeader.root.isGone = height > 0
            }
        }

    /**
     * Input order is kept but empty fields are dropped, so positions close up: inputs "a", "",
     * "c", "" give ["a", "c"].
     */
    fun getFilledTexts(): List<String> {
        return with(binding) {
            listOf(nicknameInput, bioInput, cityInput, jobInput)
                .filter { it.text.isNotEmpty() }
                .map { it.text }
        }
    }

    /** The toolbar's save: the filled answers go to the field of [type]; ProfileSaveConsumer takes the result. */
    fun saveAnswers() {
        val field = when (type) {
            "sport" -> "sportHobbies"
            "movie" -> "favMovies"
            "travel" -> "visitedCities"
            else -> return
        }
        // The whole list goes under one field name, and ProfileSaveConsumer runs on each emitted
        // response.
        viewModel.updateProfile(mapOf(field to getFilledTexts()), 4)
            .doOnNext(ProfileSaveConsumer(this))
            .subscribe()
            .addToDisposables()
    }

    override fun onDestroyView() {
        // Removes the listener registered with this activity in the view-created callback, because
        // that listener touches layHeader of this view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun isSpecialPage() = true

    /**
     * This is true only when the saved list differs from getFilledTexts in size, order or content,
     * and reading it also updates the changed flag.
     */
    override val hasToolbar: Boolean
        get() = run {
            val hasChanged = AppUtils.getSavedTexts(this@InterestEditFragment) != getFilledTexts()
            AppUtils.setChanged(this@InterestEditFragment, hasChanged)
            hasChanged
        }

    override val unspecifiedPageName: PageName
        get() = when (type) {
            "sport" -> PageName.PROFILE_FAV_SPORTS
            "movie" -> PageName.PROFILE_FAV_MOVIES
            "travel" -> PageName.PROFILE_VISITED_CITIES
            else -> PageName.PAGE_NAME_UNSPECIFIED
        }

    override fun onCleanup() {}

    override fun isTrackingEnabled() = false
}
