package app.channel.apk

import app.push.util.readLittleEndianBuffer
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * ZIP Entries of an APK
 *
 *
 * NOTE: Although what this class represents is LocalFileHeader structure according to ZIP (APK)
 * format specification, this class contains everything from the beginning of the file up to the
 * APK Signing Block.
 */
internal class ZipEntries(val data: ByteArray) {

    companion object {

        /**
         * 读取文件
         * @throws IOException
         */
        @Throws(IOException::class)
        fun read(fc: FileChannel, signingBlock: SigningBlock, cd: CentralDirectory, eocd: EocdRecord): ZipEntries {
            // Works backward from the end of the file. Each payload costs data + 4 (id) + 8
            // (length), then 32 more for the two sizes and the magic.
            var fileSize = fc.size()
            var cdStartOffset = fileSize
            for (e in signingBlock.payloads.values) {
                cdStartOffset -= (e.data.size + 4 + 8).toLong()// with lengthInStart 8bytes and id 4bytes
            }
            cdStartOffset -= 8 + 16 + 8// signingBlock sizes at start and end, and magic
            // Example: file 1000, one 100-byte payload: 1000 − 112 − 32 = 856. Minus CD 80 and
            // EOCD 22 leaves 754 bytes read from offset 0.
            val lfhStartOffset = cdStartOffset - cd.size - eocd.recordLength
            val lfh =
                    readLittleEndianBuffer(fc, 0, (lfhStartOffset).toInt())
            return ZipEntries(lfh.array())
        }
    }
}
