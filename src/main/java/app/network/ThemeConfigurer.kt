/*
 * Gives Glide image requests a primary-colour placeholder while the image loads.
 */
package app.network

import com.bumptech.glide.request.RequestOptions
import io.belvinor.match.R

internal object ThemeConfigurer : (RequestOptions) -> Unit {
    override fun invoke(builder: RequestOptions) {
        builder.placeholder(R.color.ay_primary)
    }
}
