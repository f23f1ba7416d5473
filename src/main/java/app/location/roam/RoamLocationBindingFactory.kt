/*
 * Inflates the roam location layout and binds its five required child views into a
 * FragmentLocationRoamBinding, in the three-argument inflater shape that RoamLocationFragment2
 * returns from getBindingInflater. The views are looked up one at a time in a nested chain. Each
 * step records the next id before searching, so the first missing view is the one named in the
 * error.
 */
package app.location.roam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.belvinor.match.databinding.FragmentLocationRoamBinding
import io.belvinor.match.R

object RoamLocationBindingFactory: Function3<LayoutInflater, ViewGroup, Boolean, FragmentLocationRoamBinding> {
    override fun invoke(_inflater: LayoutInflater, _container: ViewGroup, _attachToParent: Boolean): FragmentLocationRoamBinding {
      // Inflates unattached and adds the root by hand only when asked, so the caller's flag alone
      // decides attachment.
      val _rootView: View = _inflater.inflate(R.layout.fragment_location_roam, _container, false)
      if (_attachToParent) {
        _container.addView(_rootView)
      }
      // id of the first view that could not be found, for the error message
      var missingId = R.id.leadingIcon
      val leadingIcon: ImageView? = _rootView.findViewById(R.id.leadingIcon)
      if (leadingIcon != null) {
        missingId = R.id.layLocation
        val layLocation: ConstraintLayout? = _rootView.findViewById(R.id.layLocation)
        if (layLocation != null) {
          missingId = R.id.tvLocation
          val tvLocation: TextView? = _rootView.findViewById(R.id.tvLocation)
          if (tvLocation != null) {
            missingId = R.id.subtitleTextRoam
            val subtitleText: TextView? = _rootView.findViewById(R.id.subtitleTextRoam)
            if (subtitleText != null) {
              missingId = R.id.actionText
              val actionText: TextView? = _rootView.findViewById(R.id.actionText)
              if (actionText != null) {
                // The cast requires the layout root to be a LinearLayout.
                return FragmentLocationRoamBinding(_rootView as LinearLayout, leadingIcon, layLocation,
                    tvLocation, subtitleText, actionText)
              }
            }
          }
        }
      }
      // Turns the recorded id into its resource name; e.g. if tvLocation is absent, missingId is
      // still R.id.tvLocation here.
      val resourceName = _rootView.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
