/*
 * Glide request setting for the sticker preload that turns off disk caching, so the image is
 * neither read from nor written to the disk cache.
 */
package app.debug

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal object PreloadRequestConfigurer : Function1<RequestBuilder<Drawable>, Unit> {
  override fun invoke(request: RequestBuilder<Drawable>) {
    request.diskCacheStrategy(DiskCacheStrategy.NONE)
  }
}
