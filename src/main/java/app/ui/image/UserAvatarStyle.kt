/*
 * Styles a user avatar load with a fixed placeholder, corner rounding sized by the dimension
 * resolved from size (default 16), and a gender badge drawable as the error image. When the
 * useAvatarMatrix preference is on, the image is first cropped around the user's focus point
 * before the rounding.
 */
package app.ui.image

import android.widget.ImageView
import app.R
import app.glide.transform.BaseTransformation
import app.glide.transform.PositionedCropTransformation
import app.glide.transform.RoundedCornersTransformation
import app.guide.bubble.AppUtils
import app.image.load.RequestApplier
import app.pref.AppPrefs
import app.push.util.isMale
import com.bumptech.glide.RequestBuilder
import io.belvinor.android.core.data.User

class UserAvatarStyle @JvmOverloads constructor(
    private val user: User?,
    private val size: Int = 16
) : RequestApplier {

    override fun applyTo(imageView: ImageView, requestBuilder: RequestBuilder<*>) {
        val transformations: Array<BaseTransformation>
        // The positioned crop comes first in the array, so the rounding is applied to the already
        // cropped image.
        if (AppPrefs.useAvatarMatrix.get()) {
            transformations = arrayOf(
                PositionedCropTransformation(
                    AppUtils.getFocusPoint(user).x,
                    AppUtils.getFocusPoint(user).y
                ),
                RoundedCornersTransformation(AppUtils.dimenPx(imageView.context, size))
            )
        } else {
            transformations = arrayOf(
                RoundedCornersTransformation(AppUtils.dimenPx(imageView.context, size))
            )
        }
        
        requestBuilder
            .placeholder(R.drawable.shape_avatar_holder)
            .transform(*transformations)
            .error(AppUtils.genderBadgeRes(user != null && user.isMale()))
            .into(imageView)
    }

}
