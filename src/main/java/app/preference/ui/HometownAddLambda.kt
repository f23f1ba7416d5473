/*
 * Handles clicks on the hometown add tag: an edit click that passes the VIP check builds a bottom
 * sheet holding a hometown selector and shows it, with close and success routed through a
 * HometownSelectListener wrapping this lambda.
 */
package app.preference.ui

import app.ui.dialog2.DismissSheetAction
import app.ui.dialog2.HometownSelectedAction
import app.ui.dialog2.SheetCustomViewSetup
import app.ui.sheet.SheetDialog
import io.belvinor.match.view.BottomHometownSelectorView

class HometownAddLambda(val listObserver: HometownListObserver<*>) : (Boolean, String) -> Unit {
    override fun invoke(isEdit: Boolean, content: String) {
        // 只有编辑按钮才触发，已有tag 不出发
        if (!isEdit) return
        // 检查vip
        if (!PreferenceFragment.checkVipAndNavigate(listObserver.owner.fragment)) return

        val context = listObserver.owner.fragment.requireContext()
        val clickListener = HometownSelectListener(this@HometownAddLambda)

        val view = BottomHometownSelectorView(context)
        val setup = SheetCustomViewSetup(view)
        val config = SheetDialog.Builder()
        // The setup fills the builder before SheetDialog is built from it.
        setup.invoke(config)
        val sheet = SheetDialog(context, config)
        // Both actions are set after the sheet exists, since each is given the sheet.
        view.onCloseListener = DismissSheetAction(sheet, clickListener)
        view.onSuccessListener = HometownSelectedAction(sheet, clickListener)
        sheet.dialog.show()
    }
}
