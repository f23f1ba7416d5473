/*
 * Acts as a builder lambda that copies the push tracker's id into a ContentInfo builder and
 * returns nothing.
 */
package app.home.tabs

import com.ralrero.match.proto.ContentInfo
import io.belvinor.match.main.HomeActivity.PushClickTracker

class ContentIdSetter(private val pushClickTracker: PushClickTracker) :
    Function1<ContentInfo.Builder, Unit> {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.id = pushClickTracker.id
    }
}
