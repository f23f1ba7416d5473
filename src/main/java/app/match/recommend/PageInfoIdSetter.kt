/*
 * Fills a PageInfo builder's id with the fragment's user id, which is null when no user is set.
 */
package app.match.recommend

import com.ralrero.match.proto.PageInfo

class PageInfoIdSetter(
    private val owner: UserPageHolder
) : Function1<PageInfo.Builder, Unit> {
    override fun invoke(builder: PageInfo.Builder) {
        builder.id = owner.fragment.user?.id
    }
}
