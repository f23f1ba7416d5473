/*
 * Writes the user id of a UserPicMessage into a page-info builder as the page id.
 */
package app.match.track

import com.ralrero.match.proto.PageInfo

class UserPageInfo(
    private val message: UserPicMessage
) : Function1<PageInfo.Builder, Unit> {

    override fun invoke(builder: PageInfo.Builder) {
        builder.setId(message.userId)
    }
}
