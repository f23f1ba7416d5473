/*
 * Edits the user's height with a wheel of centimetre values and saves it through ProfileViewModel.
 * The pick lives in selectedHeight as a bare number string; HeightSelectListener updates it on
 * each scroll and calls hasToolbar to refresh the save state. Confirm saves the picked height,
 * delete saves 0, and either one closes the activity once the response arrives.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.base.BaseBindingFragment
import app.guide.bubble.bindDivider
import app.guide.bubble.isMale
import app.guide.bubble.setSaveEnabled
import app.guide.bubble.setupWheel
import app.profile.edit.adapter.StringListAdapter
import app.ui.panel.FooterPanel
import app.ui.panel.ToolbarPanel
import app.user.UserSession
import app.user2.ProfileViewModel
import com.contrarywind.listener.OnItemSelectedListener
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentEditHeightBinding

class EditHeightFragment : BaseBindingFragment<FragmentEditHeightBinding>() {

    /**
     * The ProfileViewModel is scoped to this fragment's own ViewModelStore, because the owner
     * producer returns the fragment itself.
     */
    val userViewModel by createViewModelLazy(
        ProfileViewModel::class,
        HeightViewModelStoreProducer(HeightFragmentOwnerProducer(this))
    )

    /**
     * Read once when the fragment is built, so later changes to the session are not seen here.
     */
    val user = UserSession.current().user

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentEditHeightBinding =
        FragmentEditHeightBinding::inflate

    val heightUnit = "cm"
    /**
     * 130 until 249 gives 119 entries, "130cm" to "248cm".
     */
    val heightOptions = (130 until 249).map { "$it$heightUnit" }

    // Without a stored height a default is preselected
    var selectedHeight: String = (if ((user?.height ?: 0) == 0) {
        // With no stored height, or a stored 0, the pick starts at 174 when isMale() is true and
        // at 155 otherwise.
        if (isMale()) 174 else 155
    } else {
        // A stored 180 becomes "180" and matches the wheel entry "180cm" at index 50.
        user?.height
    }).toString()

    override fun getViewCreatedCallback(): (FragmentEditHeightBinding.() -> Unit)? = {
        layHeader.avatarImage.setImageResource(R.drawable.ic_scale)
        layHeader.tvTitle.text = "身高"

        ToolbarPanel(this@EditHeightFragment, this.layAppbar).hideSaveButton()

        FooterPanel(layFooter).apply {
            // A stored 0 means there is no height to delete; with no user the delete button stays.
            if (user != null && user.height == 0) {
                hideDeleteButton()
            }

            onDeleteClicked = {
                saveHeight(0) {
                    // The toast is shown whatever Boolean the save passes back.
                    HeightDeletedToastCallback.invoke(it)
                }
            }
            // toInt is safe here because selectedHeight only ever holds digits from the default or
            // from an option with "cm" removed.
            onConfirmClicked = {
                saveHeight(selectedHeight.toInt()) {
                }
            }
        }

        wheelHeight.adapter = StringListAdapter(heightOptions)
        wheelHeight.currentItem = wheelHeight.adapter.indexOf(selectedHeight + heightUnit)
        wheelHeight.setupWheel()
        wheelHeight.setOnItemSelectedListener(HeightSelectListener(this@EditHeightFragment))

        wheelBackground.bindDivider(wheelHeight)
    }

    /**
     * The map sends only the height field, and the activity finishes after any emitted response.
     */
    fun saveHeight(height: Int, onResult: (Boolean) -> Unit) {
        userViewModel.updateProfile(mapOf("height" to height), 3)
            .doOnNext {
                if (it.alert == null) {
                    onResult(it.userInfo?.newRevival != true)
                }
                finishActivity()
            }
            .subscribe()
            .addToDisposables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() = Unit

    override val unspecifiedPageName: PageName
        get() = PageName.PROFILE_HEIGHT

    override fun hasToolbar(): Boolean {
        // With no user the Int is compared with null, so changed is always true.
        val changed = selectedHeight.toInt() != user?.height
        setSaveEnabled(changed)

        return changed
    }
}

/**
 * Keeps the fragment's selectedHeight in step with the wheel.
 */
class HeightSelectListener(
    private val owner: EditHeightFragment) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        // "175cm" becomes "175".
        owner.selectedHeight = owner.heightOptions[index].removeSuffix(owner.heightUnit)

        // Called only for its side effect of enabling or disabling save.
        owner.hasToolbar()
    }
}
