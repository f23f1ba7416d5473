package debug.notification

import androidx.appcompat.widget.SearchView
import io.belvinor.android.sdk.watcher.core.notification.DebugQueryActivity

/**
 * Query close listener
 */
class SearchCloseListener
/**
 * Constructor
 * @param searchView Search control view
 * @param activity Search activity
 */
(private val searchView: SearchView,
    private val activity: DebugQueryActivity) : SearchView.OnCloseListener {

    override fun onClose(): Boolean {
        // An empty query resets the fragment's filter before the view collapses.
        activity.fragment?.filter("")
        // 折叠输入栏
        searchView.onActionViewCollapsed()
        // 清除搜索文本
        searchView.setQuery("", false)
        // 隐藏键盘
        searchView.clearFocus()
        // True consumes the close event, so the SearchView skips its own close handling.
        return true
    }


}
