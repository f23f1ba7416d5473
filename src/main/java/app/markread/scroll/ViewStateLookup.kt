/*
 * Maps a view to its VisibilityController through AppUtils, and exposes a shared instance as a
 * static field for Java callers.
 */
package app.markread.scroll

import android.view.View
import app.guide.bubble.AppUtils

// 视图状态查找器
class ViewStateLookup : (View) -> VisibilityController {
    override fun invoke(view: View) = AppUtils.getVisibilityController(view)

    companion object {
        @JvmField val instance: ViewStateLookup = ViewStateLookup()
    }
}
