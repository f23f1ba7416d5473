/*
 * Glide request option that adds a BlurTransformation, built with the argument 20, to a Drawable
 * load.
 */
package app.draw.prize

import android.graphics.drawable.Drawable
import app.glide.transform.BlurTransformation
import com.bumptech.glide.RequestBuilder

object BlurConfig : (RequestBuilder<Drawable>) -> Unit {

    override fun invoke(b: RequestBuilder<Drawable>) {
        b.transform(BlurTransformation(20))
    }
}
