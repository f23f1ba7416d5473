/*
 * Applies centerInside scaling to a Glide request; SubscriptionDetailItem passes it to loadWith.
 */
package app.match.subscription

import com.bumptech.glide.RequestBuilder

internal object ImageRequestConfigurer : Function1<RequestBuilder<*>, Unit> {

  override fun invoke(it: RequestBuilder<*>) {
    it.centerInside()
  }
}
