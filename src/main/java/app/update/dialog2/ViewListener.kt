package app.update.dialog2

import app.update.error.DownloadException
import app.update.error.UpdateMessageException
import app.update.error.UpdateWrapperException
import io.belvinor.android.update.model.Upgrade

/**
 * UI callbacks used by UpdateController. Implementations decide how each outcome is shown to the
 * user.
 */
interface ViewListener {
  /**
   * Calls on check update fail.
   * @param fromUser Is check from user.
   * @param e The check error.
   */
  fun notifyCheckFail(fromUser: Boolean, e: UpdateWrapperException)

  /**
   * Calls on download apk file md5 invalid.
   * @param e The verification error.
   */
  fun notifyFileMd5Invalid(e: UpdateMessageException)

  /**
   * Calls on current version is latest.
   * manual called
   */
  fun notifyLatestVersion()

  /**
   * Calls on when download fail.
   */
  fun notifyDownloadFail(e: DownloadException)

  /**
   * Asks the user whether to download or install the update.
   */
  fun notifyDownloadOrInstall(install: Boolean, upgrade: Upgrade,
      onUserProcess: (UserChoice) -> Unit)
}
