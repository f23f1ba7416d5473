package io.app.face.sdk

import android.content.Context
import com.baidu.idl.facesdk.FaceTracker

/** Holds the face SDK's context, tracker and detection settings (Home sets them up at start). */
class FaceSDKManager private constructor() {
    var faceContext: Context? = null
    var faceTracker: FaceTracker? = null
    val faceConfig = FaceConfig()

    class FaceConfig {
        var isLivenessRandom = false
        var blurnessValue = 0f
        var brightnessValue = 0f
        var cropFaceValue = 0
        var headPitchValue = 0
        var headRollValue = 0
        var headYawValue = 0
        var minFaceSize = 0
        var notFaceValue = 0f
        var occlusionValue = 0f
        var isCheckFaceQuality = false
        var faceDecodeNumberOfThreads = 0
        var livenessTypeList: MutableList<LivenessType> = mutableListOf()
    }

    companion object {
        private val instance = FaceSDKManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The liveness actions the face check asks for. */
enum class LivenessType {
    Eye
}
