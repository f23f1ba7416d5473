/*
 * Applies a rounded-corner transformation sized at 10 dp, converted to pixels for the view's
 * display, and then loads the request into the view.
 */
package app.ui.image

import android.widget.ImageView
import app.glide.transform.RoundedCornersTransformation
import app.guide.bubble.AppUtils
import app.image.load.RequestApplier
import com.bumptech.glide.RequestBuilder

class RoundedCornerStyle : RequestApplier {
    override fun applyTo(imageView: ImageView, requestBuilder: RequestBuilder<*>) {
        requestBuilder.transform(
            RoundedCornersTransformation(AppUtils.dpToPx(imageView.context, 10f).toFloat())
        ).into(imageView)
    }
}
