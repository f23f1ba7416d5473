/*
 * Builds a developer settings page from a LayoutDevBinding. The view-created callback gives
 * several menu rows a rounded white background, sets each switch from a stored preference or the
 * beta-update state, and then attaches an indexed click or check handler built with this fragment.
 * Text rows show the install channel, socket state, user id and push id, all read once when the
 * view is created. Two location streams are subscribed and handed to addToDisposables: one writes
 * coordinates and city into tvLocation, the other feeds CacheLocationConsumer with the binding.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import app.channel2.ChannelReader
import app.guide.bubble.getColor
import app.location2.LocationObservable
import app.pref.AppPrefs
import app.push.receiver.PushTokenStore
import app.push.util.applySpanText
import app.push.util.logWithTag
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.update.UpdateChecker
import app.user.UserSession
import io.belvinor.android.location.IfLoc
import io.belvinor.match.databinding.LayoutDevBinding
import io.reactivex.Observable
import com.bytedance.applog.AppLog
import app.chat.ui.GlobalStateHolder
import unnamed.CopyTextLongClickListener
import unnamed.DebugBindingClickHandler
import unnamed.DebugMenuClickHandler
import unnamed.IfCheckChangeListener
import unnamed.SwitchToggleListener
import io.belvinor.match.R

class DebugFragment : BaseBindingFragment<LayoutDevBinding>() {
  companion object {
    const val defaultTab = 0
  }

  override fun getPageId(): String = "小黑屋"

  override fun getBindingInflater(): (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> LayoutDevBinding = LayoutDevBinding::inflate

  /**
   * No extra teardown here; the subscriptions below are passed to addToDisposables rather than
   * kept in fields.
   */
  override fun onCleanup() {}

  /**
   * Each switch gets isChecked before its listener is attached, so restoring the stored value does
   * not fire that listener. The integer given to each DebugMenuClickHandler (0 to 5) and
   * DebugBindingClickHandler (0 to 1) differs per row, and it is the only thing that tells one
   * handler instance from another.
   */
  override fun getViewCreatedCallback(): (LayoutDevBinding) -> Unit = {
    view ->
    view.layNetwork.background =
        ShapeDrawables.createRoundedBackground(
            color = R.color.card_white)
    view.layNetwork.setThrottledClickListener(
        DebugMenuClickHandler(2, this))
    view.networkSwitch.isChecked = AppPrefs.networkWatchEnabled.get()
    view.networkSwitch.setOnCheckedChangeListener(IfCheckChangeListener(0, this))
    view.layDebugWindowSwitch.setThrottledClickListener(
        DebugMenuClickHandler(3, this))
    view.faceCheckSwitch.isChecked = AppPrefs.checkFace.get()
    view.faceCheckSwitch.setOnCheckedChangeListener(
        SwitchToggleListener.ONE)
    view.chromeLogSwitch.isChecked = AppPrefs.flipperLog.get()
    view.chromeLogSwitch.setOnCheckedChangeListener(
        IfCheckChangeListener(1, this))
    view.tvFlipperDebug.text = "release 模式下，flipper debug 不可用"
    view.chromeLogSwitch.setEnabled(false)
    view.avatarMatrixSwitch.isChecked = AppPrefs.useAvatarMatrix.get()
    view.avatarMatrixSwitch.setOnCheckedChangeListener(
        SwitchToggleListener.TWO)
    view.layDebugCard.background =
        ShapeDrawables.createRoundedBackground(
            color = R.color.card_white)
    view.layDebugCard.setThrottledClickListener(
        DebugMenuClickHandler(4, this))
    view.layAnim.background =
        ShapeDrawables.createRoundedBackground(
            color = R.color.card_white)
    view.layAnim.setThrottledClickListener(
        DebugMenuClickHandler(5, this))
    view.updateSwitch.isChecked = UpdateChecker.isBeta()
    view.updateSwitch.setOnCheckedChangeListener(
        SwitchToggleListener.THREE)
    view.btnStartScheme.setThrottledClickListener(
        DebugBindingClickHandler(0, this, view))
    view.tvChannel.applySpanText {
      span("安装渠道：", null)
      // Only the channel value is styled, in accent orange; the label and build text around it
      // pass null instead of a style block.
      span(ChannelReader.getChannel()) {
        color = getColor(requireContext(), R.color.accent_orange)
      }
      // Flavor, build type and build time are literal text here, not values read at runtime.
      span(",FLAVOR: stable，BuildType: release，BuildAt: 2022/03/07 19:43:43", null)
    }
    view.tvSocket.applySpanText {
      span("socket🔗状态：", null)
      // Connection state is sampled once, when the view is built; a null sharedState makes the
      // comparison with true false, so the disconnected text is shown.
      span(
          if (GlobalStateHolder.sharedState?.isConnected() == true)
              "已连接"
          else "已断开") {
        color = getColor(requireContext(), R.color.accent_orange)
      }
    }

    view.tvUserId.text =
        StringBuilder()
            .append("长按复制 UserId：")
            .append(UserSession.holder.get().userId)
            .append(" ")
            .toString()
    view.tvPushId.text =
        StringBuilder()
            .append("长按复制 PUSHID:")
            .append(PushTokenStore.regId)
            .append(" 渠道${PushTokenStore.vendor}")
            .toString()
    view.tvUserId.setOnLongClickListener(
        CopyTextLongClickListener.ZERO)
    view.tvPushId.setOnLongClickListener(
        CopyTextLongClickListener.ONE)
    view.layImagePreload.setThrottledClickListener(
        DebugMenuClickHandler(0, this))
    view.debugRecommendCardSwitch.isChecked = AppPrefs.debugRecommendCardInfo.get()
    view.debugRecommendCardSwitch.setOnCheckedChangeListener(
        SwitchToggleListener.ZERO)
    view.btnGirlKilledTips.setThrottledClickListener(
        DebugMenuClickHandler(1, this))
    view.btnCreateHits.setThrottledClickListener(
        DebugBindingClickHandler(1, this, view))
    IfLoc.observeLocation(true)
        .doOnNext {
          // Runs on every emission of observeLocation(true) and replaces the whole text, e.g.
          // "lat: 31.2, lon: 121.4, city: …".
          view.tvLocation.text =
              StringBuilder()
                  .append("当前定位：")
                  .append("lat: ")
                  .append(it.latitude)
                  .append(", lon: ")
                  .append(it.longitude)
                  .append(", city: ")
                  .append(it.city)
                  .toString()
        }
        .doOnError {
          // The text shows the throwable's toString; an error ends the stream, so no later fixes
          // reach this view.
          view.tvLocation.text = "当前定位：请求出错 $it"
        }
        .subscribe()
        .addToDisposables()

    Observable.create(LocationObservable.SOURCE)
        .doOnNext(CacheLocationConsumer(view))
        .subscribe()
        .addToDisposables()

    view.btnPlay.setThrottledClickListener(DigitalGroupClickAction(view, 999, -960))
    logWithTag(AppLog.getDid(), "ByteDanceAppLog deviceId")
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
