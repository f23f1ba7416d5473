package app.account

import android.view.View
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import io.belvinor.match.databinding.FragmentLoginBinding
import app.net.request.PostRequest
import app.user2.UserConsumer
import io.reactivex.internal.functions.Functions
import io.belvinor.android.core.data.UserResponse
import java.util.regex.Pattern

/**
 * Handles the login button. The code field is sent as the password for e-mail logins and as the
 * SMS code for phone logins.
 */
class LoginClickListener(val fragment: RoamContainerFragment, val binding: FragmentLoginBinding) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Reading the lazy view model creates it before the login starts.
        fragment.fragment.viewModel.value

        val verifyCode = binding.etCode.text.toString()
        val mobile = binding.etLogin.text.toString()

        // An e-mail address logs in with a password, anything else as Functions +86 phone number with an SMS code.
        val loginApi =
            if (mobile.isNotEmpty() &&
                Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", mobile)
            ) {
                NetworkHub.instance.post("/1.0/account/email/loginOrSignUp", UserResponse::class.java)
                    .apply {
                        addParam("email", mobile)
                        addParam("password", verifyCode)
                    }
                    .execute()
            } else {
                // The number is sent as typed, with the area code fixed at +86 in a separate
                // parameter.
                NetworkHub.instance.post("/1.0/account/sms/loginOrSignUp", UserResponse::class.java)
                    .apply {
                        addParam("verifyCode", verifyCode)
                        addParam("mobilePhoneNumber", mobile)
                        addParam("areaCode", "+86")
                    }
                    .execute()
            }

        // The request is tied to the fragment's context. Its subscription is kept in the
        // fragment's disposables, and LoginResultConsumer receives the result.
        val disposable = AppUtils.bindContext(
            loginApi.doOnNext(UserConsumer),
            fragment.fragment.requireContext()
        )
            .doOnNext(LoginResultConsumer(this))
            .subscribe()
        fragment.fragment.addToDisposables(disposable)
    }

    /** The fragment the listener was set up with (LoginResultConsumer finishes its page). */
    val setup get() = fragment
}

private fun <T : Any> PostRequest<T>.execute() = asObservable()
