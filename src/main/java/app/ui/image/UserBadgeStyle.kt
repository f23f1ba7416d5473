/*
 * Styles a user badge load with a placeholder drawable, a crop around the user's focus point and
 * then centerInside, and uses a separate request that loads the gender badge as the error
 * fallback.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.R
import app.glide.transform.PositionedCropTransformation
import app.guide.bubble.AppUtils
import app.image.load.RequestApplier
import app.push.util.getGlideViewRequestManager
import app.push.util.isMale
import com.bumptech.glide.RequestBuilder
import io.belvinor.android.core.data.User

class UserBadgeStyle(
    private val user: User?
) : RequestApplier {
    /**
     * The cast is needed so that the Drawable error request below matches the builder's type; a
     * null user again counts as not male.
     */
    override fun applyTo(imageView: ImageView, requestBuilder: RequestBuilder<*>) {
        (requestBuilder as RequestBuilder<Drawable>).placeholder(R.drawable.badge_placeholder)
            .transform(
                PositionedCropTransformation(
                    AppUtils.getFocusPoint(user).x,
                    AppUtils.getFocusPoint(user).y
                )
            )
            .centerInside()
            .error(
                getGlideViewRequestManager(imageView).asDrawable()
                    .load(AppUtils.genderBadgeRes(user != null && user.isMale()))
                    .clone()
            )
            .into(imageView)
    }
}
