/*
 * Function object that returns a view's VisibilityController from AppUtils, with one shared
 * instance published as a static Java field.
 */
package app.markread.scroll

import android.view.View
import app.guide.bubble.AppUtils

// 视图状态映射器
class ViewStateMapper : (View) -> VisibilityController {
    override fun invoke(view: View) = AppUtils.getVisibilityController(view)

    companion object {
        @JvmField val instance: ViewStateMapper = ViewStateMapper()
    }
}
