/*
 * Reads the ID-value block sitting just before the ZIP central directory, finding its 24-byte
 * footer from the central directory offset in the EOCD record. The footer's size and magic are
 * checked, the size is checked again at the block start, and the pairs between are walked into a
 * map keyed by ID. Any bad size, offset or magic, or a missing entry with the v2 ID, raises
 * ChannelException.
 */
package app.channel.apk

import app.channel.ChannelException
import app.push.util.copyBuffer
import app.push.util.readLittleEndianBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

/**
 * 签名块
 */
internal class SigningBlock(
        val payloads: HashMap<Int, SigningEntry>) {

    companion object {

        @Throws(ChannelException::class)
        fun read(fc: FileChannel, eocdRecord: EocdRecord): SigningBlock {
            val pathByteOrder = ByteOrder.LITTLE_ENDIAN
            val cdStartOffset = ByteBuffer.wrap(eocdRecord.data)
                    .order(pathByteOrder).getInt(16).toLong()
            // The smallest possible block is the 8-byte leading size plus the 24-byte footer, so
            // the offset must be at least 32.
            if (cdStartOffset < 32) {
                throw ChannelException(
                        "APK too small for APK Signing Block. ZIP Central Directory offset: $cdStartOffset")
            }

            // size(8bytes)+magic(16bytes)
            val footerSize = 24
            val footerBuf = readLittleEndianBuffer(fc, cdStartOffset - footerSize, footerSize)
            // The longs at footer offsets 8 and 16 must equal fixed constants before anything else
            // is trusted.
            if (footerBuf.getLong(8) != 2334950737559900225L || footerBuf.getLong(16) != 3617552046287187010L) {
                throw ChannelException(
                        "No APK Signing Block before ZIP Central Directory")
            }
            val blockSize = footerBuf.getLong(0)
            // The size counts everything after the leading size field, so it must at least cover
            // the footer, and the upper bound keeps size plus 8 within an Int.
            if ((blockSize < footerBuf.capacity()) || (blockSize > Integer.MAX_VALUE - 8)) {
                throw ChannelException("APK Signing Block size out of range: $blockSize")
            }
            // Adds the leading 8-byte size field, e.g. a size of 4096 gives 4104 bytes starting
            // 4104 before the central directory.
            val totalSize = blockSize.toInt() + 8
            var signingBlockStartOffset = cdStartOffset - totalSize
            if (signingBlockStartOffset < 0) {
                throw ChannelException("APK Signing Block offset out of range: $signingBlockStartOffset")
            }
            val blockBuf = readLittleEndianBuffer(fc, signingBlockStartOffset, totalSize)
            val startSize = blockBuf.getLong(0)
            // Header and footer copies of the size must agree, which catches a footer pointing at
            // the wrong start.
            if (blockSize != startSize) {
                throw ChannelException(
                        "APK Signing Block sizes in header and footer do not match: $startSize vs $blockSize")
            }
            // The region passed starts after the leading size and spans the capacity minus 32, so
            // the footer is excluded.
            val pairs = copyBuffer(blockBuf, 8, blockBuf.capacity() - footerSize - 8)
                    .order(pathByteOrder)
            val payloads = HashMap<Int, SigningEntry>()
            var entryCount = 0

            while (pairs.hasRemaining()) {
                entryCount++
                if (pairs.remaining() < 8) {
                    throw ChannelException(
                            "Insufficient data to read size of APK Signing Block entry #" + entryCount)
                }
                val lenLong = pairs.getLong()
                // Each length covers the 4-byte ID plus the value, so anything under 4 is
                // rejected.
                if (lenLong < 4 || lenLong > Integer.MAX_VALUE) {
                    throw ChannelException(
                            "APK Signing Block entry #$entryCount size out of range: $lenLong")
                }
                val len = lenLong.toInt()
                // Computed before reading the ID because the length counts from just after the
                // length field.
                val nextEntryPos = pairs.position() + len
                if (len > pairs.remaining()) {
                    throw ChannelException(
                            "APK Signing Block entry #" + entryCount + " size out of range: " + len + " , available: " + pairs.remaining())
                }
                val id = pairs.getInt()
                // A repeated ID overwrites the earlier entry; the value is the len - 4 bytes after
                // the ID.
                payloads[id] = SigningEntry(id,
                        copyBuffer(pairs, pairs.position(), len - 4).order(ByteOrder.LITTLE_ENDIAN).array())
                // Moves by the declared length, so the next pair is found whatever the value copy
                // did to the position.
                pairs.position(nextEntryPos)
            }

            if (payloads[1896449818] == null) {
                throw ChannelException(
                        "No APK Signature Scheme v2 block in APK Signing Block")
            }

            return SigningBlock(payloads)

        }
    }
}
