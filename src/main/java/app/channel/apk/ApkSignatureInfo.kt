package app.channel.apk

import app.channel.ChannelException
import app.push.util.readLittleEndianBuffer
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Parser of data located in the APK Signing Block introduced by v2 signature scheme.
 */
internal class ApkSignatureInfo private constructor(
        zipEntries: ZipEntries,
        val signingBlock: SigningBlock,
        centralDirectory: CentralDirectory,
        eocdRecord: EocdRecord,
        quick: Boolean) {

    companion object {

        /**
         * Returns data contained in the APK Signing Block of the provided APK.
         *
         *
         * If the provided APK does not carry data that can be interpreted as APK Signature Scheme v2
         * Signing Block, a [ChannelException] is thrown.
         *
         * @param apk APK file
         * @param quick ZIP Entries Verification 是否需要校验
         * @throws IOException        if an I/O error was encountered while reading the APK
         * @throws ChannelException if the APK is missing the v2 signature or if parsing of the
         * signature failed
         */
        @Throws(IOException::class, ChannelException::class)
        fun parse(apk: File, quick: Boolean): ApkSignatureInfo {
            // Both the channel and the file are closed on every path, including when parsing
            // throws.
            val inputApk = RandomAccessFile(apk, "r")
            val fc = inputApk.channel

            try {
                val eocdEntry = EocdRecord.find(fc)

                // Quick mode skips reading the Central Directory and ZIP entries and leaves both
                // empty.
                val centralDirectory = if (quick)
                    CentralDirectory(ByteArray(0))
                else {
                    // Central Directory runs from its start offset up to the EOCD record
                    val cdStartOffset = ByteBuffer.wrap(eocdEntry.data)
                            .order(ByteOrder.LITTLE_ENDIAN).getInt(16).toLong()
                    // Example: CD start 5000, file size 6000, EOCD 22 bytes gives 978 bytes read.
                    CentralDirectory(readLittleEndianBuffer(fc, cdStartOffset,
                            (fc.size() - cdStartOffset - eocdEntry.recordLength).toInt()).array())
                }

                val signingBlock = SigningBlock.read(fc, eocdEntry)
                val zipEntries = if (quick)
                    ZipEntries(ByteArray(0))
                else
                    ZipEntries.read(fc, signingBlock, centralDirectory, eocdEntry)

                return ApkSignatureInfo(zipEntries, signingBlock, centralDirectory, eocdEntry, quick)
            } finally {
                fc.close()
                inputApk.close()
            }
        }
    }
}
