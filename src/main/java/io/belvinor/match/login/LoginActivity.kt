/*
 * A login screen whose content is one LoginFragment, supplied to FragHubActivity by
 * createFragment.
 */
package io.belvinor.match.login

import app.account.LoginFragment
import app.ui.BaseFragment
import io.belvinor.match.base.FragHubActivity

class LoginActivity : FragHubActivity() {

  override fun createFragment(): BaseFragment {
    return LoginFragment()
  }
}
