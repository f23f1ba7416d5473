/*
 * Scans a source's top-level boxes for a vapc box, reads its body as JSON into a fresh AnimConfig
 * kept in config, and reports whether the settings could be read. With no vapc box, the config is
 * marked default and takes the caller's loop and fps. An asset source's stream is closed on every
 * return.
 */
package app.anim.player

import java.io.ByteArrayOutputStream
import org.json.JSONException
import org.json.JSONObject

class AnimConfigParser(private val player: AnimPlayer) {

    // config
    var config: AnimConfig? = null

    fun parse(source: Source, loop: Int, fps: Int): Boolean {
        val ac = AnimConfig().also { config = it }
        // 扫描所有box，获取vapc
        var boxHeader: BoxHeader? = null
        val tmpByte = ByteArray(8)
        // Headers are read only from asset sources. Any other source reads as -1, so it falls to
        // the default config, and a short read ends the scan too.
        while ((if (source.isAsset) source.stream?.read(tmpByte, 0, 8) else -1) == 8) {
            // box size
            boxHeader = BoxHeader()
            // The first four bytes are a big-endian size that counts the 8-byte header itself. For
            // example, 00 00 01 00 gives 256, so 248 body bytes follow.
            boxHeader.size = (0xFF and tmpByte[0].toInt() shl 24 or (0xFF and tmpByte[1].toInt() shl 16
                    ) or (0xFF and tmpByte[2].toInt() shl 8) or (0xFF and tmpByte[3].toInt()))
            boxHeader.boxType = String(tmpByte.copyOfRange(4, 8), Charsets.US_ASCII)
            if ("vapc" == boxHeader.boxType) {
                break
            }
            val skip: Long = boxHeader.size.toLong() - 8
            if (source.isAsset) source.stream?.skip(skip)
        }
        // running out of boxes before a vapc box means there is none
        if (boxHeader == null || "vapc" != boxHeader.boxType) {
            ac.isDefaultConfig = true
            ac.loop = loop
            ac.fps = fps
            if (source.isAsset) source.stream?.close()
            return true
        }
        // get json
        val jsonLen: Int = boxHeader.size - 8
        // A size below 8, or one read as negative because its top bit is set, leaves no valid body
        // length, so parsing fails.
        if (jsonLen < 0) {
            if (source.isAsset) source.stream?.close()
            return false
        }
        val jsonBytes = readBoxBody(source, jsonLen)
        if (source.isAsset) source.stream?.close()

        var success = true
        // parse json
        try {
            val json = String(jsonBytes, Charsets.UTF_8).let {
                JSONObject(it).also {  j -> ac.json = j }
            }
            // A missing key or a wrong type makes getJSONObject, getInt or getJSONArray throw
            // JSONException, which sets success to false below. Fields set before the throw keep
            // their values.
            val info = json.getJSONObject("info")
            val v = info.getInt("v")
            if (2 != v) {
                success = false
            } else {
                ac.totalFrames = info.getInt("f")
                ac.width = info.getInt("w")
                ac.height = info.getInt("h")
                ac.videoWidth = info.getInt("videoW")
                ac.videoHeight = info.getInt("videoH")
                ac.orientation = info.getInt("orien")
                ac.fps = info.getInt("fps")
                ac.isMix = 1 == info.getInt("isVapx")
                val aFrame = info.getJSONArray("aFrame")
                if (aFrame != null) {
                    ac.alphaPointRect = PointRect(aFrame.getInt(0), aFrame.getInt(1), aFrame.getInt(2), aFrame.getInt(3))
                    val rgbFrame = info.getJSONArray("rgbFrame")
                    if (rgbFrame != null) {
                        ac.rgbPointRect = PointRect(rgbFrame.getInt(0), rgbFrame.getInt(1), rgbFrame.getInt(2), rgbFrame.getInt(3))
                    } else {
                        success = false
                    }
                } else {
                    success = false
                }
            }
        } catch (e: JSONException) {
            success = false
        }
        // A positive caller fps overrides the box's fps, even when parsing failed.
        if (fps > 0) {
            ac.fps = fps
        }

        player.setFps(ac.fps)
        return success
    }

    /**
     * Copies up to len bytes in 8192-byte chunks; for example, 10000 takes 8192 and then 1808. An
     * early end of stream returns fewer bytes, and a non-asset source returns none.
     */
    private fun readBoxBody(source: Source, len: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val stream = if (source.isAsset) source.stream else null
        if (stream != null) {
            val buf = ByteArray(8192)
            var remaining = len
            while (remaining > 0) {
                val n = stream.read(buf, 0, minOf(buf.size, remaining))
                if (n <= 0) break
                out.write(buf, 0, n)
                remaining -= n
            }
        }
        return out.toByteArray()
    }

    class BoxHeader {
        var size = 0
        var boxType: String? = null
    }
}
