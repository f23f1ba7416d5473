/*
 * Sets up the account screen: a throttled button opens a logout survey page, and a ghost switch is
 * seeded from the user session and wired to a listener that sends each change to the server.
 */
package app.location.roam

import app.binding.base.BaseBindingFragment
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.user.UserSession
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentAccountBinding

class AccountFragment : BaseBindingFragment<FragmentAccountBinding>() {

    override fun getViewCreatedCallback(): ((FragmentAccountBinding) -> Unit)? = { it ->
        with(it) {
            btnCancelAccount.background = ShapeDrawables.createBackground(R.color.backgroundWhite0)
            btnCancelAccount.setThrottledClickListener(LogoutSurveyClick(this@AccountFragment))
            // This is read once per view creation, so the switch shows the session state from when
            // the view was built.
            ghostSwitch.isOpened = UserSession.getInstance().isGhostUser()

            this.ghostSwitch.setOnClickListener(GhostSwitchListener(this@AccountFragment, this))
        }

    }

    override fun unspecifiedPageName() = PageName.ACCOUNT_AND_SECURITY

    override fun getPageId() = "账号与安全"

    override fun getBindingInflater() = FragmentAccountBinding::inflate

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
