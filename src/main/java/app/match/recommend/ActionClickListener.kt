package app.match.recommend

import android.view.View
import app.ui.BaseFragment

// Click listener for like/superlike — checks the like block and location before executing callback
class ActionClickListener(
    private val kind: Int,
    private val owner: MatchActionButtons,
    private val fragment: BaseFragment,
    private val callback: () -> Unit,
    private val handled: Boolean
) : Function1<View, Unit> {
    /**
     * Only kinds 0 and 1 are accepted, and any other kind throws. Both kinds run the same like
     * checks, and the handled flag is not read here.
     */
    override fun invoke(view: View) {
        if (kind != 0 && kind != 1) {
            throw NullPointerException()
        }
        owner.handleLikeClick(fragment, callback)
    }
}
