/*
 * Ties a ShowDismissTransformer's show and dismiss hooks to a SwipeRefreshLayout, turning the
 * refresh spinner on when shown and off when dismissed.
 */
package app.ui.dialog3

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.common.ShowDismissTransformer

class SwipeRefreshController<T>(
    private val swipeRefreshLayout: SwipeRefreshLayout
) : ShowDismissTransformer<T>() {
    
    override val onShow: () -> Unit
        get() = {
            swipeRefreshLayout.isRefreshing = true
        }
    
    override val onDismiss: () -> Unit
        get() = {
            swipeRefreshLayout.isRefreshing = false
        }
}
