/*
 * Reacts to media store changes by reading the newest row under the changed URI and reporting it
 * to a ScreenshotListener when its path looks like a screenshot. onChange runs on the handler's
 * thread. It returns early without the read-storage permission, then queries the file path and the
 * date added, and checks the path with isScreenshot.
 */
package app.screenshot

import android.Manifest
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.PermissionChecker
import app.screenshot.ScreenshotKeywords.KEYWORDS
import java.util.Locale

class ScreenshotObserver(
    private val context: Context,
    handler: Handler,
    private val screenShotObserver: ScreenshotListener,
) : ContentObserver(handler) {

    // Strips separators and whitespace before matching the keywords
    fun String.isScreenshot() =
        lowercase(Locale.US).replace("[-|_\\s]".toRegex(), "")
            .let { path -> KEYWORDS.any { path.contains(it) } }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        if (uri == null) return
        val permitted = PermissionChecker.checkSelfPermission(
            context, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PermissionChecker.PERMISSION_GRANTED
        if (!permitted) return
        try {
            context.contentResolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED),
                null,
                null,
                "${MediaStore.MediaColumns.DATE_ADDED} DESC LIMIT 1"
            )?.use {
                // Every pass ends in break, so the loop checks only the first row; moveToFirst
                // returns false on an empty cursor, so nothing is reported.
                while (it.moveToFirst()) {
                    val dateIndex = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                    val dataIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val dateAdded = it.getLong(dateIndex)
                    // A null path becomes empty, which matches no keyword.
                    val path = it.getString(dataIndex).orEmpty()
                    // For example "Screen_Shot 2.png" is lowercased and loses the underscore and
                    // the space, giving "screenshot2.png", which contains "screenshot".
                    if (!path.isScreenshot()) {
                        break
                    }
                    Log.i("ScreenShotDetect", "screen shot path: $path")
                    screenShotObserver.onScreenshot(path, dateAdded)
                    break
                }
            }
        } catch (err: Throwable) {
            // Query and cursor errors are logged and swallowed, so one bad change does not stop
            // later notifications.
            Log.e("ScreenShotDetect", err.localizedMessage, err)
        }
    }
}
