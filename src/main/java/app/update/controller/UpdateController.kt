/*
 * Drives one offered upgrade from check to install. checkUpgrade records the available version in
 * UpdatePrefs and either starts the update flow or clears the external Downloads "update" folder.
 * showUpdateDialog reuses a valid saved APK, downloads straight away on Wi-Fi when that preference
 * is on, or asks the ViewListener; installOrDownload then installs, or starts DownloadService and
 * verifies the file's MD5. currentUpgrade is the shared state: it is set when a flow starts and
 * cleared on cancel, failure or install, and for forced upgrades those paths call checkUpgrade
 * again to reopen the flow.
 */
package app.update.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.guide.bubble.AppUtils
import app.update.UpdateChecker
import app.cache.cancel.CacheCanceller
import app.cache.cancel.ProgressEmitter
import app.update.data.UpdatePrefs
import app.update.dialog2.UserChoice
import app.update.dialog2.ViewListener
import app.update.download.UpdateListenerHolder
import app.update.error.DownloadException
import app.update.error.UpdateMessageException
import io.belvinor.android.update.download.DownloadService
import io.belvinor.android.update.model.Upgrade
import io.reactivex.Completable
import java.io.File

class UpdateController(context: Context, private val viewListenerFunc: () -> ViewListener) {

  @JvmField val appContext: Context = context.applicationContext
  @JvmField val updateStore: UpdatePrefs = UpdatePrefs(context)

  /**
   * The upgrade now being offered or processed, or null when idle; checkUpgrade compares it with
   * == to drop repeats.
   */
  private var currentUpgrade: Upgrade? = null

  fun checkUpgrade(upgrade: Upgrade, fromUser: Boolean) {
    // A different available version resets the ignore flag, so an ignored version stays ignored
    // only until a newer one is reported.
    if (upgrade.availableVersion != updateStore.currentUpdateVersion) {
      updateStore.apply {
        setIgnoreCurrentUpdate(false)
        currentUpdateVersion = upgrade.availableVersion
      }
    }
    if (upgrade.hasUpdate) {
      // The same upgrade is already in progress, so a second dialog is not opened; this relies on
      // Upgrade's equals.
      if (currentUpgrade == upgrade)
        return

      currentUpgrade = upgrade
      showUpdateDialog(fromUser)
    } else {
      if (fromUser)
        viewListenerFunc().notifyLatestVersion()
      // No update: leftover files under the external Downloads/update folder are removed; a null
      // external directory skips this.
      appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?.resolve("update")
        ?.deleteRecursively()
    }
  }

  fun notifyFailure(upgrade: Upgrade, isFromUser: Boolean, e: Throwable) {
    val notificationManager = NotificationManagerCompat.from(appContext)
    // From Android O the whole channel is deleted; older versions cancel the single notification
    // by its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.deleteNotificationChannel("ifUpdate")
    } else {
      notificationManager.cancel(1629449609)
    }

    val viewListener = viewListenerFunc()
    // Other throwable types show no message, but the state below is still reset.
    when (e) {
      is DownloadException -> viewListener.notifyDownloadFail(e)
      is UpdateMessageException -> viewListener.notifyFileMd5Invalid(e)
    }

    // Clearing first lets the forced re-check get past the repeat guard in checkUpgrade and show
    // the dialog again.
    currentUpgrade = null
    if (upgrade.forceUpdate) {
      checkUpgrade(upgrade, isFromUser)
    }
  }

  fun handleCancel(upgrade: Upgrade, isFromUser: Boolean, isIgnoreCurrent: Boolean) {
    currentUpgrade = null
    if (upgrade.forceUpdate) {
      checkUpgrade(upgrade, isFromUser)
    } else if (isIgnoreCurrent) {
      // Only a non-forced upgrade can be ignored; checkUpgrade clears the flag when a different
      // version arrives.
      updateStore.setIgnoreCurrentUpdate(true)
    }
  }

  fun showUpdateDialog(fromUser: Boolean) {
    val upgrade = currentUpgrade ?: return
    val viewListener = viewListenerFunc()

    // A saved APK that fails isApkValid for this upgrade is deleted, leaving apk null so a fresh
    // download is used.
    val apk = AppUtils.getApkFile(appContext)
      ?.takeIf {
        if (AppUtils.isApkValid(upgrade, it)) {
          true
        } else {
          it.deleteRecursively()
          false
        }
      }
    val installApk = apk != null
    if (!installApk) {
      // Needs the preference and an active Wi-Fi network: below API 23 the legacy NetworkInfo type
      // is checked, otherwise the capabilities of activeNetwork; any exception counts as no Wi-Fi.
      val wifiDownload = updateStore.wifiAutoDownload &&
        try {
          ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)
            ?.run {
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                getActiveNetworkInfo()?.run { type == ConnectivityManager.TYPE_WIFI && isConnected }
              } else {
                getNetworkCapabilities(activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
              }
            } ?: false
        } catch (e: Exception) {
          false
        }
      if (wifiDownload) {
        installOrDownload(installApk, apk, upgrade, fromUser)
        return
      }
    }

    // A silent check for a non-forced, ignored upgrade ends here with no dialog; forced or
    // user-started checks always show it.
    if (!upgrade.forceUpdate && !fromUser && updateStore.ignoreCurrentUpdate) {
      currentUpgrade = null
    } else {
      viewListener.notifyDownloadOrInstall(installApk, upgrade) { proceed ->
        when (proceed) {
          UserChoice.Update -> installOrDownload(installApk, apk, upgrade, fromUser)
          UserChoice.Ignore -> handleCancel(upgrade, fromUser, true)
          UserChoice.Cancel -> handleCancel(upgrade, fromUser, false)
        }
      }
    }
  }

  @SuppressLint("CheckResult")
  fun installOrDownload(
    isInstall: Boolean,
    apkFile: File?, upgrade: Upgrade, isForFrom: Boolean
  ) {
    if (isInstall) {
      // apkFile is non-null here, because showUpdateDialog derives isInstall from apk != null.
      AppUtils.installApk(appContext, apkFile!!, upgrade.forceUpdate)
      currentUpgrade = null
      if (upgrade.forceUpdate) {
        checkUpgrade(upgrade, isForFrom)
      }
    } else {
      // A null target file fails with DownloadException(1), and a missing or empty URL fails with
      // DownloadException(2).
      val extractApkFile = appContext?.let { AppUtils.getApkFile(it) }
      if (extractApkFile == null) {
        notifyFailure(upgrade, isForFrom, DownloadException(1))
        return
      }
      val downloadUrl = upgrade.downloadUrl
        ?.takeIf { it.isNotEmpty() }
      if (downloadUrl.isNullOrEmpty()) {
        notifyFailure(upgrade, isForFrom, DownloadException(2))
        return
      }
      // After this Completable completes, MD5 verification of the file runs; success goes to
      // CancelNotificationAction, and any error from either step goes to InstallErrorConsumer.
      Completable.create { emitter ->
        // Hand the emitter to the download service through UpdateListenerHolder, then start the service.
        UpdateListenerHolder.listener = ProgressEmitter(emitter)
        // Disposing the subscription runs CacheCanceller.
        emitter.setCancellable(CacheCanceller.INSTANCE)
        val service = Intent(appContext, DownloadService::class.java).apply {
          putExtra(DownloadService.EXTRA_APK_FILE, extractApkFile)
          putExtra(DownloadService.EXTRA_DOWNLOAD_URL, downloadUrl)
        }
        // When UpdateChecker reports a forced update, plain startService is used on every API
        // level.
        if (UpdateChecker.isForceUpdate()) {
          appContext.startService(service)
          return@create
        }
        val startForeground = { ContextCompat.startForegroundService(appContext, service) }
        val startBackground = { appContext.startService(service) }
        // Android O restricts background service starts, so startForegroundService is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          startForeground()
        } else {
          startBackground()
        }
      }
        .andThen(Completable.create(Md5VerifyOnSubscribe(upgrade, extractApkFile)))
        .subscribe(CancelNotificationAction(this), InstallErrorConsumer(this, upgrade, isForFrom))
    }
  }
}
