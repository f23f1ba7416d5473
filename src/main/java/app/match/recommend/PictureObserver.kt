/*
 * Forwards every picture change, including null, to the fragment's onPictureSelected handler.
 */
package app.match.recommend

import androidx.lifecycle.Observer
import io.belvinor.android.core.data.base.Picture

class PictureObserver<T>(
    private val holder: CardViewInitializer
) : Observer<Picture?> {
    override fun onChanged(picture: Picture?) {
        holder.fragment.onPictureSelected(picture)
    }
}
