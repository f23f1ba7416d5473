/*
 * Wraps raw central directory bytes; size is their byte count, zero when empty.
 */
package app.channel.apk

/**
 * 中央目录
 */
internal class CentralDirectory(
        val data: ByteArray) {

    val size: Long = data.size.toLong()

}
