package app.analytics

/**
 * One stay on a page (an activity from resume on), linked to the page session before it.
 */
class PageSession(val name: String, val title: String, val startTime: Long, val referrer: PageSession?) {
    /**
     * 1 for a fresh entry into the page, 0 for a return to an activity whose pause was recorded.
     */
    var newEntry = 1

    companion object {
        var current: PageSession? = null
        var previous: PageSession? = null

        /**
         * hashCodes of paused activities; a resume removes its own.
         */
        val pausedHashes = mutableSetOf<Int>()

        fun create(name: String, title: String, startTime: Long, referrer: PageSession?) =
            PageSession(name, title, startTime, referrer)
    }
}
