package app.face.status

/** How a face liveness check ended. */
enum class TrackedItem {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout,
}
