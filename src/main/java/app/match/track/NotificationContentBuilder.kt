/*
 * Fills a ContentInfo builder from the owning block's notification: it copies the id, content and
 * title and sets the model type to system message.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ModelType

class NotificationContentBuilder(
        @JvmField
        val owner: NotificationBlock) : (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        val notification = owner.notification
        notification.id.apply(builder::setId)
        notification.content.apply(builder::setContent)
        notification.title.apply(builder::setTitle)
        ModelType.SYSTEM_MESSAGE.apply(builder::setModelType)
    }
}
