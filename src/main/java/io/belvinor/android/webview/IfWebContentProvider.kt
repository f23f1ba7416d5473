/*
 * Runs when the app process starts, as content providers do before the application's onCreate, to
 * give WebView a separate data directory per process on Android P and later. It finds the current
 * process name in the running-process list. In any process whose name differs from the package
 * name, it sets that name as the WebView data directory suffix. The query and change methods serve
 * no data: they return null or -1.
 */
package io.belvinor.android.webview

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Process
import android.webkit.WebView
import app.guide.bubble.AppUtils

class IfWebContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // If no entry matches this pid, or the list is empty, the name stays empty, which also
            // differs from the package name. A null context skips the whole step.
            val processName = context?.run {
                val activityManager =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningProcess = activityManager.runningAppProcesses
                if (runningProcess == null || runningProcess.size == 0) {
                    ""
                } else {
                    val pid = Process.myPid()
                    var pn = ""
                    for (process in runningProcess) {
                        if (process.pid == pid) {
                            val name: String? = process.processName
                            if (name != null) {
                                pn = name
                                break
                            }
                        }
                    }
                    pn
                }
            } ?: return true

            if (context?.applicationContext?.packageName != processName) {
                // The suffix must be set before the first WebView use in the process. Any
                // exception is passed to AppUtils.handleError instead of stopping startup.
                runCatching {
                    WebView.setDataDirectorySuffix(processName)
                }.onFailure { AppUtils.handleError(it) }
            }
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return -1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
