/*
 * Sets Glide disk caching to NONE on a request, so results bypass the disk cache.
 */
package app.chat.ui

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal object ImageRequestConfigurer : (RequestBuilder<*>) -> Unit {
    override fun invoke(it: RequestBuilder<*>) {
        it.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
}
