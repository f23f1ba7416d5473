/*
 * Content that can be turned into a file, by default preferring external storage, or into bytes.
 */
package app.storage

import android.content.Context
import java.io.File

sealed class ContentSource {
    abstract fun toFile(context: Context, preferExternal: Boolean = true): File
    abstract fun toBytes(): ByteArray
}
