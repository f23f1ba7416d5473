/*
 * Wraps an existing file as content; bytes are read whole from it, and toFile reuses it when it
 * already lies in the conversion image directory.
 */
package app.storage

import android.content.Context
import app.push.util.createImageFile
import app.push.util.getConversionImageDir
import app.push.util.isChildOf
import java.io.File

class FileSource(val file: File) : ContentSource() {
    override fun toBytes(): ByteArray {
        return file.inputStream().buffered().use { it.readBytes() }
    }

    override fun toFile(context: Context, preferExternal: Boolean): File {
        if (isChildOf(getConversionImageDir(context, preferExternal), file)) {
            return file
        }
        val newFile = createImageFile(context, preferExternal)
        // Otherwise copies into a fresh file, overwriting anything already at that path.
        return file.copyTo(newFile, overwrite = true)
    }
}
