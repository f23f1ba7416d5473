/*
 * Exposes a React Native module named "OrangeManager" whose methods JavaScript calls during
 * onboarding. getConstants hands the API scheme and host to JavaScript. saveUserInfo turns a
 * JavaScript map into a User and runs the login steps on the UI thread. finishUserGuide opens
 * HomeActivity as a fresh task once a user exists, and promptEULAIfNeeded posts the RnConstants
 * event that MtReactActivity answers with the privacy dialog.
 */
package io.belvinor.match.rn

import android.content.Intent
import app.analytics.AnalyticsProxy
import app.guide.bubble.applyNewTaskFlag
import app.guide.bubble.getStringOrNull
import app.login.LoginFlow
import app.network.ApiConfig
import app.pref.AppPrefs
import b.a.b.rn.RnConstants
import app.sdk.monitor.Looker
import app.user.CurrentUserHolder
import app.user2.CurrentUserLiveData
import app.webview.hybrid.GsonHolder
import app.util.ToastUtils
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.tendcloud.appcpa.TalkingDataAppCpa
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.Picture
import io.belvinor.match.main.HomeActivity
import org.greenrobot.eventbus.EventBus

class OrangeManager(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(
  reactContext
) {

  override fun getName(): String {
    return "OrangeManager"
  }

  /**
   * React Native reads these when it sets up the module, and JavaScript sees them as fixed
   * constants.
   */
  override fun getConstants(): MutableMap<String, Any> {
    return hashMapOf(
      "scheme" to ApiConfig.getScheme(),
      "host" to ApiConfig.getHost()
    )
  }

  @ReactMethod
  fun saveUserInfo(userMap: ReadableMap) {
    // With no current activity the safe call skips the task, so nothing is saved.
    reactContext.currentActivity?.runOnUiThread(SaveUserInfoTask(userMap))
  }

  @ReactMethod
  fun locationAuthorized() {
    // Stores the current time in epoch milliseconds in the blockLikeTimeMills preference.
    AppPrefs.blockLikeTimeMills.set(System.currentTimeMillis())
  }

  @ReactMethod
  fun finishUserGuide() {
    val currentUser = CurrentUserHolder.currentUser
        ?: runCatching { GsonHolder.fromJson(AppPrefs.userJson.get(), User::class.java) }.getOrNull()
    if (currentUser != null) {
      val intent = Intent(reactContext, HomeActivity::class.java)
      intent.applyNewTaskFlag(reactContext)
      // With the new-task flag, clearing the task leaves HomeActivity as the only activity in it,
      // so Back does not return to the guide.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      reactContext.startActivity(intent)
    } else {
      ToastUtils.show("保存用户信息失败", 0)
    }
  }

  @ReactMethod
  fun promptEULAIfNeeded() {
    // The event goes out only while the privacyGuide preference is true; otherwise the call does
    // nothing.
    if (AppPrefs.privacyGuide.get()) {
      EventBus.getDefault().post(RnConstants())
    }
  }

  private class SaveUserInfoTask(private val userMap: ReadableMap) : Runnable {
    override fun run() {
      val user = User().apply {
        // Missing string keys become empty strings rather than null.
        id = userMap.getStringOrNull("id").orEmpty()
        birthday = userMap.getStringOrNull("birthday").orEmpty()
        age = userMap.getStringOrNull("age").orEmpty()
        gender = userMap.getStringOrNull("gender").orEmpty()
        screenName = userMap.getStringOrNull("screenName").orEmpty()
        avatarVerified = userMap.getStringOrNull("avatarVerified").orEmpty()
        isGhost = if (userMap.hasKey("isGhost")) userMap.getBoolean("isGhost") else false
        // picUrl is an empty string when the avatar key is absent, its map is null or the map has
        // no picUrl.
        avatar = Picture(
          picUrl =
            if (userMap.hasKey("avatar")) userMap.getMap("avatar")?.getStringOrNull("picUrl")
                .orEmpty()
            else ""
        )
      }

      // LiveData.setValue must run on the main thread, which is why saveUserInfo runs this task
      // through runOnUiThread.
      CurrentUserLiveData.instance.value = user

      // The same user id goes to TalkingData, the analytics proxy and Looker before the login flow
      // is told of a login from source "rn".
      TalkingDataAppCpa.onRegister(user.id)
      AnalyticsProxy.login(user.id)
      Looker.setUser(user.id)
      LoginFlow.onLoggedIn("rn", true)
    }
  }
}
