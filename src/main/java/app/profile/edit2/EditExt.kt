package app.profile.edit2

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.AvatarTextBinding
import app.ui.binding.ProfileListBinding
import app.ui.binding.TitleIconBinding
import app.ui.binding.TitleTextBinding
import app.ui.binding.WheelPickerBinding
import app.ui.panel.FooterPanel
import app.ui.panel.ToolbarPanel
import com.contrarywind.view.WheelView
import io.belvinor.match.me.edit.ProfileTextInputLayout

// The editors' header (layout_header): icon and title.
val AvatarTextBinding.tvTitle: TextView get() = nameText

val AvatarTextBinding.ivIcon: ImageView get() = avatarImage

// The search page's footer: its save button.
val TitleTextBinding.btnBottomSave: TextView get() = primaryText

// The panels' handlers, set the way the editors set them.
fun ToolbarPanel.setOnSave(action: () -> Unit) {
    onSave = action
}

fun FooterPanel.setOnConfirm(action: () -> Unit) {
    onConfirm = action
}

fun FooterPanel.setOnDelete(action: () -> Unit) {
    onDelete = action
}

var FooterPanel.onDeleteClicked: () -> Unit
    get() = onDelete
    set(value) {
        onDelete = value
    }

var FooterPanel.onConfirmClicked: () -> Unit
    get() = onConfirm
    set(value) {
        onConfirm = value
    }

fun ProfileTextInputLayout.setAfterTextChangeListener(listener: (String) -> Unit) {
    afterTextChangeListener = listener
}

/** The page a save or picker handler works for: the handlers are given the fragment itself. */
val <T : Fragment> T.fragment: T get() = this

// The hometown picker (WheelPickerBinding) by the names the editor reads.
val WheelPickerBinding.layAppbar: TitleIconBinding get() = toolbarBinding

val WheelPickerBinding.layFooter: TitleTextBinding get() = leftPanelBinding

val WheelPickerBinding.layHeader: AvatarTextBinding get() = rightPanelBinding

val WheelPickerBinding.wheelProvince: WheelView get() = firstWheel

val WheelPickerBinding.wheelCity: WheelView get() = secondWheel

val WheelPickerBinding.wheelBackground get() = divider

// The company and school search page (ProfileListBinding, built by FragmentEditBindingInflater).
val ProfileListBinding.layAppbar: TitleIconBinding get() = headerBlock

val ProfileListBinding.layFooter: TitleTextBinding get() = contentBlock

val ProfileListBinding.layHeader: AvatarTextBinding get() = footerBlock

val ProfileListBinding.recyclerView get() = listView

val ProfileListBinding.tvEmpty get() = emptyText

// The title editor's wheels (WheelPairBinding) by the names its binder reads.
val app.ui.binding.WheelPairBinding.wheelPrefix: WheelView get() = wheelLeft

val app.ui.binding.WheelPairBinding.wheelSuffix: WheelView get() = wheelRight

val app.ui.binding.WheelPairBinding.wheelBackground get() = divider
