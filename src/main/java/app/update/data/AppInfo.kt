package app.update.data

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.blankj.utilcode.util.RomUtils

/** What the update check tells the server about this build: the ROM, the app and its build number. */
class AppInfo(val romInfo: String, val appId: String, val versionCode: Long) {
    companion object {
        fun of(context: Context) = AppInfo(
            RomUtils.getRomInfo().name,
            context.packageName,
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        )
    }
}
