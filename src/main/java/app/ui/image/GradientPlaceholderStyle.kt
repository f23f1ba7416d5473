/*
 * Configures a Glide request to center-crop the image, apply a circle-crop transformation built
 * from 2 dp and the white color, and show a flat grey oval while the image loads, then starts the
 * load into the view.
 */
package app.ui.image

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.R
import app.core.AppContext
import app.glide.transform.CircleCropTransformation
import app.guide.bubble.AppUtils
import app.image.load.RequestApplier
import com.bumptech.glide.RequestBuilder

class GradientPlaceholderStyle : RequestApplier {

    override fun applyTo(imageView: ImageView, requestBuilder: RequestBuilder<*>) {

        val ctx = imageView.context
        
        // The placeholder color is resolved from the application context, while the
        // transformation's size and color use the view's context.
        val context: Context = AppContext.application
        val bgDrawable = GradientDrawable()
        bgDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        bgDrawable.shape = GradientDrawable.OVAL
        // setColor fills the whole oval with a single grey.
        bgDrawable.setColor(AppUtils.colorWithAlpha(AppUtils.colorRes(context, R.color.grey_ebebeb), 1f))

        requestBuilder.centerCrop()
            .placeholder(bgDrawable)
            .transform(
                CircleCropTransformation(
                    AppUtils.dpToPxInt(ctx, 2),
                    AppUtils.colorRes(ctx, R.color.white)
                )
            )
            .into(imageView)
    }
}
