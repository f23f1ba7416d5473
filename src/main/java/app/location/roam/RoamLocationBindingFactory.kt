package app.location.roam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.belvinor.match.databinding.FragmentLocationRoamBinding

/**
 * Inflates without attaching, then adds the root itself when asked, so both cases run through the
 * same lookups.
 */
object RoamLocationBindingFactory: Function3<LayoutInflater, ViewGroup, Boolean, FragmentLocationRoamBinding> {
    override fun invoke(_inflater: LayoutInflater, _container: ViewGroup, _attachToParent: Boolean): FragmentLocationRoamBinding {
      val _rootView: View = _inflater.inflate(2131492988, _container, false)
      if (_attachToParent) {
        _container.addView(_rootView)
      }
      // id of the first view that could not be found, for the error message
      var missingId = 2131296754
      val leadingIcon: ImageView? = _rootView.findViewById(2131296754)
      // Views are looked up in a fixed order. missingId is set before each lookup, so the error
      // names the first view not found.
      if (leadingIcon != null) {
        missingId = 2131296817
        val layLocation: ConstraintLayout? = _rootView.findViewById(2131296817)
        if (layLocation != null) {
          missingId = 2131297333
          val tvLocation: TextView? = _rootView.findViewById(2131297333)
          if (tvLocation != null) {
            missingId = 2131297393
            val subtitleText: TextView? = _rootView.findViewById(2131297393)
            if (subtitleText != null) {
              missingId = 2131297419
              val actionText: TextView? = _rootView.findViewById(2131297419)
              if (actionText != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                return FragmentLocationRoamBinding(_rootView as LinearLayout, leadingIcon, layLocation,
                    tvLocation, subtitleText, actionText)
              }
            }
          }
        }
      }
      // getResourceName turns the id into a readable name for the exception message.
      val resourceName = _rootView.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
