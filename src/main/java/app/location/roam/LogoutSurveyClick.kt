/*
 * On each click, opens a fixed web page in the owning fragment's context.
 */
package app.location.roam

import android.view.View
import app.guide.bubble.openWebPage

class LogoutSurveyClick(@JvmField
                        val owner: AccountFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.requireContext().openWebPage("https://h5.app.example/logout-sruvey")
    }
}
