/*
 * Glide request option that turns off disk caching for the request it is applied to. It has no
 * state, so one shared instance is reused.
 */
package app.chat.ui

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageOptionsConfig : (RequestBuilder<*>) -> Unit {
    override operator fun invoke(options: RequestBuilder<*>) {
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    companion object {
        val instance = ImageOptionsConfig()
    }
}
