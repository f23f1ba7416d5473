/*
 * Click action for the more button that builds a popup menu anchored to the clicked view and shows
 * it in the fragment's context.
 */
package account

import android.view.View
import app.ui.sheet.PopupMenuHelper

class MoreMenuInvoker(private val fragment: WebFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        PopupMenuHelper.createPopupMenu(view).run {
            // Clearing first leaves the copy link entry as the only item.
            menu.clear()
            menu.add("复制链接")
                .setShowAsActionFlags(WebFragment.menuFlags)
                    .setOnMenuItemClickListener(CopyLinkMenuItemListener(this@MoreMenuInvoker.fragment))

            PopupMenuHelper.showPopupMenu(fragment.context2, this)
        }

    }

}
