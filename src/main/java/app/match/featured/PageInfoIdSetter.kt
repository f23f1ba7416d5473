/*
 * Writes the adapter's current card user id into a PageInfo builder, empty if unavailable.
 */
package app.match.featured

import com.ralrero.match.proto.PageInfo

class PageInfoIdSetter(private val holder: MatchCardHolder) : (PageInfo.Builder) -> Unit {
    override fun invoke(builder: PageInfo.Builder) {
        builder.id = holder.adapter.currentCard?.userProfile?.id ?: ""
    }
}
