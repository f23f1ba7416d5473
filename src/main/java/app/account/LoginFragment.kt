/*
 * Phone and SMS-code login screen. Send-code posts the typed number with a fixed area code and, on
 * success, locks the button and moves focus to the code field. Login is handed to
 * LoginClickListener together with the binding. The dev-API preference controls the tip text and a
 * prefilled phone prefix. The network option opens through OpenHubClickListener, and the privacy
 * dialog appears when its preference is set.
 */
package app.account

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.pref.AppPrefs
import app.push.util.requestSuccess
import app.push.util.setTextWithCursorAtEnd
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.ui.dialog2.PrivacyDialogConfig
import app.user2.ProfileViewModel
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentLoginBinding
import ui.press.PressTouchListener
import ui.press.ScalePressEffect

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Holds the Lazy returned by viewModels, so the ViewModel is created only when its value is
     * first read.
     */
    internal val viewModel = viewModels<ProfileViewModel>()

    /** The page itself, as LoginClickListener and OpenHubClickListener reach it. */
    val fragment: LoginFragment get() = this

    override fun getStatusBarColor(): Int? {
        return Color.TRANSPARENT
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentLoginBinding {
        return FragmentLoginBinding::inflate
    }

    override fun getViewCreatedCallback(): (FragmentLoginBinding) -> Unit = { binding ->
        with(binding) {
            btnSendCode.setOnTouchListener(PressTouchListener(ScalePressEffect(), btnSendCode))
            btnLogin.setOnTouchListener(PressTouchListener(ScalePressEffect(), btnLogin))

            btnSendCode.setThrottledClickListener {
                viewModel.run {
                    val phone = etLogin.text.toString()
                    // The "+86" area code is fixed, so only the typed number changes between
                    // requests.
                    NetworkHub.requestSuccess("/1.0/account/sms/getCode")
                        .addParam("mobilePhoneNumber", phone)
                        .addParam("areaCode", "+86")
                        .asObservable()
                        .doOnNext {
                            // Looks up the binding again when the response arrives instead of
                            // using the one captured at tap time.
                            with(requireBinding()) {
                                // Disabling the button blocks repeat sends until the view is
                                // rebuilt. The recoloured background marks it as used.
                                btnSendCode.isEnabled = false
                                btnSendCode.background = ShapeDrawables.createRoundedShape(R.color.text_0, 5f)
                                etCode.requestFocus()
                                etCode.setTextWithCursorAtEnd("")
                            }
                        }
                        .subscribe()
                        .autoUnsubscribe()
                }
            }

            // Receives both the fragment and this binding, so the listener can reach the page and
            // read its fields.
            btnLogin.setThrottledClickListener(
                LoginClickListener(this@LoginFragment, this)
            )

            // The tip's environment wording follows the devApiEnabled preference, which is read
            // here and again just below.
            tvTips.text = "Tips:测试环境验证码为 3036，当前环境：${if (AppPrefs.devApiEnabled.get()) "测试" else "正式"}"
            if (AppPrefs.devApiEnabled.get()) {
                // In the dev environment only, the phone field is prefilled and the cursor is
                // placed at its end.
                etLogin.setTextWithCursorAtEnd("140")
            }

            layNetwork.background = ShapeDrawables.createBackground(R.color.card_white)
            layNetwork.setThrottledClickListener(OpenHubClickListener(this@LoginFragment))
            // Shown each time this setup runs while the privacyGuide preference is true.
            if (AppPrefs.privacyGuide.get()) {
                val context = requireCtx()
                val conf = PrivacyDialogConfig(context)
                AppUtils.showPrivacyDialog(context, conf)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {

    }

}
