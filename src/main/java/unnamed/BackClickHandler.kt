/*
 * Routes a view click by id: 0 presses back on the Activity hosting the binding's root view, 1
 * runs an optional callback, and any other id throws.
 */
package unnamed

import android.app.Activity
import android.view.View
import app.ui.binding.TitleIconBinding

class BackClickHandler(val id: Int, val target: Any?) : (View) -> Unit {


    override fun invoke(p1: View) {
        when (id) {
            0 -> {
        with(target as TitleIconBinding) {
            (root.context as Activity).onBackPressed()
        }
    }

    1 -> {
        with(target as ((() -> Unit)?)) {
            this?.invoke()
        }
    }

            else -> {
                throw NullPointerException()
            }
        }
    }




}
