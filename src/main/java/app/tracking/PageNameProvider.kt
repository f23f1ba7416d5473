/*
 * Supplies source and current page names; either may be null, and EventTracker then falls back.
 */
package app.tracking

import com.ralrero.match.proto.PageName

interface PageNameProvider {
    fun getSourcePageName(): PageName?

    fun getCurrentPageName(): PageName?
}
