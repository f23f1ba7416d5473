/*
 * Locates the ZIP end-of-central-directory record by scanning backwards from the file end and
 * keeps its raw bytes with its total length, from which other readers take the central directory
 * offset at byte 16.
 */
package app.channel.apk

import app.push.util.readLittleEndianBuffer
import java.io.IOException
import java.nio.channels.FileChannel
import kotlin.math.min

/**
 * EOCD record.
 */
internal class EocdRecord(
        val data: ByteArray,
        commentLength: Int) {

    /**
     * Length of the EOCD record including the archive comment
     */
    val recordLength: Long = 22L + commentLength

    companion object {
        @Throws(IOException::class)
        internal fun find(fc: FileChannel): EocdRecord {
            val fileSize = fc.size()
            if (fileSize < 22) {
                throw IOException("APK too small for ZIP End of Central Directory (EOCD) record")
            }
            // The comment length field is 16 bits, so the comment can be at most 0xffff bytes, and
            // the scan never goes before the file start; a 100-byte file gives at most 78
            // candidates past zero.
            val maxSignatureSize = min(fileSize - 22, 0xffff.toLong())
            // i is the assumed comment length; i = 0 tests a record ending exactly at the file
            // end.
            for (i in 0..maxSignatureSize) {
                val eocdStartPos = fileSize - (i + 22)

                val sign = readLittleEndianBuffer(fc, eocdStartPos, 4)
                if (sign.getInt(0) == 101010256) {
                    val archiveCommentLength = readLittleEndianBuffer(fc, eocdStartPos + 20, 2).getShort(0).toInt() and 0xffff
                    // A signature match could lie inside comment bytes, so a candidate is accepted
                    // only when its stored comment length equals its distance from the end.
                    if (archiveCommentLength == i.toInt()) {
                        val eocdBuf = readLittleEndianBuffer(fc, fc.size() - (22 + archiveCommentLength), (22 + archiveCommentLength))
                        return EocdRecord(eocdBuf.array(), archiveCommentLength)
                    }
                }
            }
            throw IOException("ZIP End of Central Directory (EOCD) record not found")
        }
    }
}
