/*
 * A default ViewListener that logs each event and shows a toast, or an AlertDialog for the update
 * offer, on the Activity held by ActivityTrackerHolder. When no Activity is held, nothing is
 * shown. The dialog's buttons and cancel report back through listeners that wrap the onUserProcess
 * callback.
 */
package app.update.dialog2

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.cache.cancel.ActivityTrackerHolder
import app.update.error.DownloadException
import app.update.error.UpdateMessageException
import app.update.error.UpdateWrapperException
import io.belvinor.android.update.R
import io.belvinor.android.update.model.Upgrade

open class DefaultViewListener : ViewListener {
  override fun notifyCheckFail(fromUser: Boolean, e: UpdateWrapperException) {
    Log.d("DefaultViewListener", "notifyCheckFail from User: $fromUser error: $e")
    showToast(R.string.update_check_fail)
  }

  override fun notifyFileMd5Invalid(e: UpdateMessageException) {
    Log.d("DefaultViewListener", "notifyFileMD5Invalid error: $e")
    showToast(R.string.update_md5_verify_fail)
  }

  override fun notifyLatestVersion() {
    Log.d("DefaultViewListener", "notifyLatestVersion")
    showToast(R.string.update_already_latest_version)
  }

  override fun notifyDownloadFail(e: DownloadException) {
    Log.d("DefaultViewListener", "notifyDownloadFail error: $e")
    showToast(R.string.update_download_fail)
  }

  override fun notifyDownloadOrInstall(
    install: Boolean, upgrade: Upgrade, onUserProcess: (UserChoice) -> Unit
  ) {
    Log.d("DefaultViewListener", "notifyDownloadOrInstall install? $install")
    // With no tracked Activity, onUserProcess is never called, so the controller's currentUpgrade
    // stays set.
    val activity: Activity = ActivityTrackerHolder.instance ?: return
    val builder = AlertDialog.Builder(activity)
      .setTitle("有新版本可以更新")
      .setMessage(upgrade.releaseNotes)
      .setPositiveButton(if (install) "安装" else "下载", UpdateChoiceListener(onUserProcess))
      .apply {
        // Forced upgrades get no negative button and cannot be dismissed by back or an outside
        // touch, which leaves the positive button as the only choice.
        if (!upgrade.forceUpdate) {
          setNegativeButton("取消", IgnoreChoiceListener(onUserProcess))
        } else {
          setCancelable(false)
        }
      }
      .setOnCancelListener(CancelChoiceListener(onUserProcess))
    builder.show()
  }

  /**
   * The message is dropped when no Activity is tracked.
   */
  fun showToast(@StringRes msgRes: Int) {
    val activity: Activity = ActivityTrackerHolder.instance ?: return
    Toast.makeText(activity, msgRes, Toast.LENGTH_SHORT)
      .show()
  }
}
