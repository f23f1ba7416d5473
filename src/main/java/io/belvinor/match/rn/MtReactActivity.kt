/*
 * Hosts the React Native component "UserGuideOrange" full-screen and shows the privacy dialog when
 * OrangeManager.promptEULAIfNeeded posts an RnConstants event. The activity listens on the event
 * bus between onCreate and onDestroy.
 */
package io.belvinor.match.rn

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.children
import app.event.EventBusUtils
import app.guide.bubble.showCustomDialog
import b.a.b.rn.RnConstants
import app.tracking.PageNameProvider
import app.ui.dialog2.PrivacyDialogConfig
import com.facebook.react.ReactActivity
import com.ralrero.match.proto.PageName
import org.greenrobot.eventbus.Subscribe

class MtReactActivity : ReactActivity(), PageNameProvider {

  override fun getSourcePageName() = PageName.REACT_NATIVE
  override fun getCurrentPageName() = PageName.REACT_NATIVE

  override fun getMainComponentName(): String = "UserGuideOrange"

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the content can draw under a transparent navigation bar.
    window.apply {
      decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      navigationBarColor = Color.TRANSPARENT
    }

    // Affects only the ViewGroup children that the content frame holds at this moment, before
    // super.onCreate runs.
    findViewById<ViewGroup>(android.R.id.content).children
      .filterIsInstance<ViewGroup>()
      .forEach {
        it.fitsSystemWindows = true
        it.clipToPadding = true
      }

    super.onCreate(savedInstanceState)

    EventBusUtils.register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBusUtils.unregister(this)
  }

  @Subscribe
  fun onEvent(event: RnConstants) {
    // A plain @Subscribe runs on the posting thread, which need not be the UI thread, so the
    // dialog is shown through runOnUiThread.
    runOnUiThread {
      showCustomDialog(PrivacyDialogConfig(this))
    }
  }
}
