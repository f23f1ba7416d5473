/*
 * Holds content as an in-memory byte array; toBytes returns that same array, and toFile writes it
 * into a new file from createImageFile.
 */
package app.storage

import android.content.Context
import app.push.util.createImageFile
import java.io.File

class BytesSource(val data: ByteArray) : ContentSource() {
    override fun toBytes(): ByteArray {
        return data
    }

    override fun toFile(context: Context, preferExternal: Boolean): File {
        val file = createImageFile(context, preferExternal)
        file.outputStream().buffered().use {
            it.write(data)
            it.flush()
        }
        return file
    }
}
