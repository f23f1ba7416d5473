/*
 * Renders the snapshot layout to a bitmap and writes it as a PNG into a new timestamp-named file
 * in the app's external cache directory. It returns the file's path, or an empty string if the
 * write reports failure.
 */
package app.sharecard

import android.graphics.Bitmap
import app.core.AppContext as AppGlobal
import com.blankj.utilcode.util.FileIOUtils
import java.io.ByteArrayOutputStream
import java.io.File
import androidx.core.view.drawToBitmap
import java.util.concurrent.Callable

class SnapshotSaver(private val fragment : ShareMatchCardFragment) :
        Callable<String> {
    override fun call(): String {
        val bitmap = fragment.binding.laySnapshot.drawToBitmap()
        // externalCacheDir is null when external storage is unavailable, and the !! then throws a
        // NullPointerException out of call.
        return (AppGlobal.context.externalCacheDir!!.absolutePath + File.separator).let { root ->
            val dir = File(root)
            if (!dir.exists()) {
                dir.mkdir()
            }
            val name = "tmp_" + System.currentTimeMillis() + ".png"
            val f = File(dir, name)
            val b = ByteArrayOutputStream().use { bs ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
                bs.toByteArray()

            }
            val success = FileIOUtils.writeFileFromBytesByChannel(f, b, false, false)

            if (success) root + name else ""
        }
    }
}
