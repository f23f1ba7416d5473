/*
 * A single-method callback that receives a screenshot's path and the MediaStore time it was added.
 */
package app.screenshot

fun interface ScreenshotListener {

    fun onScreenshot(path: String, takenAt: Long)
}
