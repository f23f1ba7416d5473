/*
 * From API 26, sends the user to the system screen that lets this app install unknown apps and
 * closes once they return. If the permission is now granted, it first installs the APK passed as
 * "key_apk_file". If that settings screen cannot be opened, a dialog offers OpenMarketAction
 * instead.
 */
package io.belvinor.android.update.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.guide.bubble.AppUtils.installApk
import io.belvinor.android.update.R
import app.update.dialog.OpenMarketAction
import app.update.dialog.PermissionClickListener
import app.update.dialog.PermissionDismissListener
import java.io.File

@RequiresApi(Build.VERSION_CODES.O)
class RequestPermissionActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The positive button wraps the given lambda, and the dismiss listener receives this activity.
     */
    fun showDialog(message: String, positiveText: String, listener: (DialogInterface) -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveText, PermissionClickListener(listener))
            .setOnDismissListener(PermissionDismissListener(this))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read from the intent that launched this activity, not from the result data.
        val isForceUpdate: Boolean = intent.getBooleanExtra("key_is_force_update", false)
        if (requestCode == 233) {
            // Both an OK result and a fresh canRequestPackageInstalls check are required. A
            // missing or non-File extra skips the install.
            if (resultCode == RESULT_OK && packageManager.canRequestPackageInstalls()) {
                val apkFile = intent.getSerializableExtra("key_apk_file")
                if (apkFile is File) {
                    installApk(this, apkFile, isForceUpdate)
                }
            }
        }
        // Finishes on every result, including results for other request codes.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageURI: Uri = Uri.parse("package:$packageName")
        val uriIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        try {
            startActivityForResult(uriIntent, 233)
        } catch (e: ActivityNotFoundException) {
            showDialog("打开「安装外部来源应用」权限页失败，请前往应用商店更新", getString(R.string.update_go), OpenMarketAction(this))
        }

    }

}
