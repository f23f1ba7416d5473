/*
 * Schedules PostEventTask for the coming midnight, then routes the user. A logged-out user is sent
 * to login and this activity finishes. A logged-in user reaches HomeActivity through openHome,
 * after the user is fetched when the session has none loaded. openHome requests the feature
 * toggles, saves any that arrive within 500 ms and opens home in doFinally, so the request's
 * success, failure or timeout all lead to HomeActivity.
 */
package io.belvinor.match

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.user.FeatureToggleSaver
import app.base.kit.core.account.session.LoginManager
import app.user.RunnableAction
import app.net.NetworkHub
import app.net.client.ConfigHolder
import app.net.request.base.BaseRequest
import app.guide.bubble.AppUtils
import app.user2.ProfileViewModel
import app.chat.ui.MainThreadHandler
import app.chat.ui.PostEventTask
import io.belvinor.android.core.data.FeatureToggle
import io.belvinor.android.core.data.User
import io.belvinor.match.base.BaseActivity
import io.belvinor.match.main.HomeActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MainActivity : BaseActivity() {
  companion object {
    const val INITIAL_INDEX = 0
  }

  private val viewModel by viewModels<ProfileViewModel>()

  override fun onContentReady(savedInstanceState: Bundle?) {
    // Runs the task at the coming midnight
    val calendar = Calendar.getInstance()
    // Truncating today to 00:00:00.000 and adding 86400000 ms gives the next midnight; at 22:30
    // the delay comes to 1.5 hours.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    MainThreadHandler.handler.postDelayed(
        PostEventTask.instance,
        calendar.timeInMillis + 86400000 - System.currentTimeMillis()
    )

    val loginManager = LoginManager.getInstance()
    if (loginManager.isLogin()) {
      if (loginManager.currentUser == null) {
        // openHome is reached from doOnNext on success and from the error callback on failure.
        viewModel.fetchUser()
            .doOnNext(Consumer<User> { openHome() })
            .subscribe({}, { openHome() })
      } else {
        openHome()
      }
    } else {
      AppUtils.navigateToLogin(this, true)
      finish()
    }
  }

  @SuppressLint("CheckResult")
  fun openHome() {
    val callback = {
      val intent = Intent(this, HomeActivity::class.java)
      AppUtils.addNewTaskIfNeed(intent, this)
      startActivity(intent)
      finish()
    }
    val request = NetworkHub.api
        .getDefaultConfig("/1.0/featureToggle/get", FeatureToggle::class.java)
        .observe()
    // The timeout bounds the wait at 500 ms; doFinally then runs the callback whether the stream
    // completed, failed or timed out.
    request.timeout(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .doOnNext(FeatureToggleSaver)
        .doFinally(RunnableAction(callback))
        .subscribe()
  }
}

/** The feature toggles are read with a GET on the default client. */
private fun <T : Any> ConfigHolder.getDefaultConfig(url: String, clazz: Class<T>) = newGetRequest(url, clazz)

private fun <T : Any> BaseRequest<T, *>.observe() = asObservable()
