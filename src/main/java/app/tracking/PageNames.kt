/*
 * Returns the given page name unchanged; the provider does not affect the result.
 */
package app.tracking

import com.ralrero.match.proto.PageName

fun normalizePageName(pageNameProvider: PageNameProvider?, pageName: PageName): PageName {
    return pageName
}
