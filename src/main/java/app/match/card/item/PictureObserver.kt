/*
 * On every picture change, including null, shows the fragment's empty view.
 */
package app.match.card.item

import androidx.lifecycle.Observer
import io.belvinor.android.core.data.base.Picture

class PictureObserver(private val owner: FragmentHolder) : Observer<Picture?> {
  override fun onChanged(picture: Picture?) {
    val fragment = owner.fragment
    fragment.showEmptyView()
  }
}
