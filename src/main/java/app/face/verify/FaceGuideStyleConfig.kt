/*
 * Glide options for an image in the face guide dialog: load at original size and round all four
 * corners equally.
 */
package app.face.verify

import android.graphics.drawable.Drawable
import app.guide.bubble.dpToPxFloat as dpToPx
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.target.Target
import io.belvinor.match.face.FaceGuideDialogView

class FaceGuideStyleConfig(private val view: FaceGuideDialogView) : (RequestBuilder<Drawable>) -> Unit{


    override fun invoke(b: RequestBuilder<Drawable>) {

        b.override(Target.SIZE_ORIGINAL)
        // The radius 16 is converted through dpToPx with the view's context, and the same value is
        // used for every corner.
        view.context.dpToPx(16).let {
            b.transform(
                GranularRoundedCorners(it, it, it, it)
            )
        }
    }

}
