/*
 * Menu item handler that copies the fragment's url (taken from its launch arguments) to the
 * clipboard and toasts.
 */
package account

import android.view.MenuItem
import app.push.util.copyToClipboard
import app.util.ToastUtils

class CopyLinkMenuItemListener(private val webFragment: WebFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        webFragment.url.copyToClipboard()
        ToastUtils.show("链接已复制~", 0)
        // Returning true marks the click as handled.
        return true
    }
}
