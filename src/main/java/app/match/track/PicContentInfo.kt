/*
 * Writes the picture URL of a UserPicMessage into a content-info builder as its content.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo

class PicContentInfo(
    private val message: UserPicMessage
) : Function1<ContentInfo.Builder, Unit> {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.setContent(message.picUrl)
    }
}
