/*
 * Builder step that writes the receiver's key into a ContentInfo builder as its content.
 */
package app.face.verify

import com.ralrero.match.proto.ContentInfo

class ContentKeyBuilder(private val keyReceiver: ContentKeyReceiver) : (ContentInfo.Builder) -> Unit {
    override fun invoke(t: ContentInfo.Builder) {
        t.setContent(keyReceiver.key)
    }
}
