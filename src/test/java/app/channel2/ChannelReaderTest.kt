/*
 * Robolectric test that points the application's sourceDir at a hand-built APK file and reads the
 * channel with ChannelReader.getChannel. Before each read, channelOf clears the reader's private
 * channelName by reflection, along with ChannelHolder.info and AppPrefs.installMarket.
 */
package app.channel2

import app.channel.ChannelHolder
import app.pref.AppPrefs
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelReaderTest {

    /** An APK with no entries: its signing block (a v2 signature entry and the channel entry), then the EOCD. */
    private fun apkWithChannel(json: String): ByteArray {
        val pairs = listOf(0x7109871a to ByteArray(8), 0x71777777 to json.toByteArray())
        // Each pair takes a 12-byte header (an 8-byte length and a 4-byte id) plus its value. That
        // is 20 bytes for the 8-byte entry and 52 for the 40-byte JSON below, 72 in all.
        val pairsSize = pairs.sumOf { 12 + it.second.size }
        // The size counts everything after the leading size field: the pairs, the repeated size
        // and the two trailing longs, so 72 + 24 = 96, inside a 104-byte buffer.
        val blockSize = pairsSize + 24L
        val block = ByteBuffer.allocate(8 + pairsSize + 24).order(ByteOrder.LITTLE_ENDIAN)
        block.putLong(blockSize)
        pairs.forEach { (id, value) -> block.putLong(4L + value.size).putInt(id).put(value) }
        block.putLong(blockSize).putLong(2334950737559900225L).putLong(3617552046287187010L)
        // The 22-byte record sets its central-directory offset just past the block (104 here),
        // with zero entries and zero size.
        val eocd = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x06054b50).putShort(0).putShort(0).putShort(0).putShort(0).putInt(0).putInt(block.capacity()).putShort(0)
        return block.array() + eocd.array()
    }

    private fun channelOf(): String {
        // a fresh process: nothing cached in memory or in the prefs
        ChannelReader::class.java.getDeclaredField("channelName").apply { isAccessible = true }.set(ChannelReader, null)
        ChannelHolder.info = null
        AppPrefs.installMarket.set("")
        return ChannelReader.getChannel()
    }

    @Test
    fun theChannelComesFromTheApkSigningBlockAndFallsBackToDebug() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "base.apk")
        app.applicationInfo.sourceDir = apk.path

        apk.writeBytes(apkWithChannel("""{"channel":"huawei","campaign":"spring"}"""))
        assertEquals("huawei", channelOf())
        assertEquals("spring", ChannelHolder.info!!.extras["campaign"])
        assertEquals("huawei", AppPrefs.installMarket.get())

        // 100 zero bytes hold no readable block, so the fallback channel debug is expected.
        apk.writeBytes(ByteArray(100))
        assertEquals("debug", channelOf())
    }
}
