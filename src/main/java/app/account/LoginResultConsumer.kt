/*
 * Handles a successful login response. It records registration data and the session flags, then
 * routes the user to HomeActivity or to profile creation and finishes the login activity.
 */
package app.account

import android.content.Intent
import app.guide.bubble.AppUtils
import app.user.UserSession
import com.tendcloud.appcpa.TalkingDataAppCpa
import io.belvinor.android.core.data.UserResponse
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.main.HomeActivity
import io.reactivex.functions.Consumer

class LoginResultConsumer(private val parent: LoginClickListener) : Consumer<Any> {
    override fun accept(t: Any) {
        // The cast requires a UserResponse, so any other value makes accept throw.
        val resp = t as UserResponse
        TalkingDataAppCpa.onRegister(resp.user?.id ?: "")
        UserUtil.registerGe("local_debug", true)
        UserSession.get().setFlag(resp.user?.isGhost ?: false)

        val fragment = parent.setup.fragment

        val signUp = resp.isSignUp
        UserSession.get().isNewRole = signUp

        // True only when a user is present and both age and gender are non-empty.
        val profileComplete = resp.user?.let {
            (it.age.isNotEmpty() && it.gender.isNotEmpty())
        } ?: false

        // For example, a returning user with age and gender set goes to HomeActivity. A fresh
        // sign-up goes to CreateProfileFragment even if both fields are filled.
        if (!signUp && profileComplete) {
            val context = fragment.requireCtx()
            val intent = Intent(context, HomeActivity::class.java)
            AppUtils.prepareIntent(intent, context)
            context.startActivity(intent)
        } else {
            val context = fragment.requireCtx()
            val intent = Intent(context, FragHubActivity::class.java)
            // FragHubActivity is told which fragment to host through the "fragment_hub" extra.
            intent.putExtras(AppUtils.bundleOf("fragment_hub" to CreateProfileFragment::class.java))
            AppUtils.prepareIntent(intent, context)
            context.startActivity(intent)
        }
        // Runs in both branches, after the next screen has been started.
        fragment.finishActivity()
    }
}
