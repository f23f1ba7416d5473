/*
 * Writes a pushed location's latitude, longitude and city into a debug text view; a value that is
 * not a Location makes the cast throw.
 */
package app.debug

import io.belvinor.android.core.source.Location
import io.belvinor.match.databinding.LayoutDevBinding
import io.reactivex.functions.Consumer

internal class CacheLocationConsumer<T>(
  private val binding: LayoutDevBinding,
) : Consumer<T> {
  override fun accept(t: T) {
    val location = t as Location
    binding.tvCacheLocation.text =
      "缓存的定位：lat: ${location.lat}, lon: ${location.lng}, city: ${location.city}"
  }
}
