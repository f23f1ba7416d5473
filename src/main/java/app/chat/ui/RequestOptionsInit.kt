/*
 * Turns off Glide's disk cache for the request it is applied to, so no data from that load is
 * stored on disk.
 */
package app.chat.ui

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

object RequestOptionsInit : (RequestBuilder<*>) -> Unit {

  override fun invoke(options: RequestBuilder<*>) {
    options.diskCacheStrategy(DiskCacheStrategy.NONE)
  }
}
