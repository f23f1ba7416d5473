/*
 * Holds the animation settings that AnimConfigParser fills from a vapc box's JSON, or from the
 * caller's loop and fps when there is none. Until then, every field is zero, false or an empty
 * rect.
 */
package app.anim.player

import org.json.JSONObject

class AnimConfig {
    private val mVersion: Int = 2

    var totalFrames: Int = 0
    var width: Int = 0
    var height: Int = 0
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var orientation: Int = 0
    var fps: Int = 0 // 动画 fps
    var isMix: Boolean = false
    var alphaPointRect = PointRect(0, 0, 0, 0)
    var rgbPointRect = PointRect(0, 0, 0, 0)
    // predefind config when mp4 file is absense of vapc box
    var isDefaultConfig = false
    var loop = 1
    // 全部json
    var json: JSONObject? = null

    /**
     * Prints the version and the parsed fields, but leaves out loop and json.
     */
    override fun toString(): String {
        return "AnimConfig(version=$mVersion, totalFrames=$totalFrames, width=$width, height=$height, " +
                "videoWidth=$videoWidth, videoHeight=$videoHeight, orien=$orientation, fps=$fps, " +
                "isMix=$isMix, alphaPointRect=$alphaPointRect, rgbPointRect=$rgbPointRect, " +
                "isDefaultConfig=$isDefaultConfig)"
    }
}
