/*
 * Holds lowercase substrings that mark a media path as a screenshot.
 */
package app.screenshot

object ScreenshotKeywords {
    val KEYWORDS = arrayOf("screenshot", "screencapture", "screencap")
}
