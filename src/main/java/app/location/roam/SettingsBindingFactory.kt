package app.location.roam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentSettingBinding

/**
 * Inflates without attaching and adds the root only when asked. Every view is required, and the
 * root must be a ConstraintLayout.
 */
object SettingsBindingFactory: Function3<LayoutInflater, ViewGroup, Boolean, FragmentSettingBinding> {
    override fun invoke(_inflater: LayoutInflater, _container: ViewGroup, _attachToParent: Boolean): FragmentSettingBinding {
      val _rootView: View = _inflater.inflate(2131493003, _container, false)
      if (_attachToParent) {
        _container.addView(_rootView)
      }
      // id of the first view that could not be found, for the error message
      var missingId = 2131296397
      val btnAboutApp: ConstraintLayout? = _rootView.findViewById(2131296397)
      // Lookups follow a fixed order. missingId is updated before each one, so the exception names
      // the first view that is missing.
      if (btnAboutApp != null) {
        missingId = 2131296398
        val btnAccount: TextView? = _rootView.findViewById(2131296398)
        if (btnAccount != null) {
          missingId = 2131296399
          val btnDebugExtra: TextView? = _rootView.findViewById(2131296399)
          if (btnDebugExtra != null) {
            missingId = 2131296405
            val btnCommonSetting: TextView? = _rootView.findViewById(2131296405)
            if (btnCommonSetting != null) {
              missingId = 2131296407
              val btnDebug: TextView? = _rootView.findViewById(2131296407)
              if (btnDebug != null) {
                missingId = 2131296419
                val btnLogOut: TextView? = _rootView.findViewById(2131296419)
                if (btnLogOut != null) {
                  missingId = 2131296432
                  val btnScore: TextView? = _rootView.findViewById(2131296432)
                  if (btnScore != null) {
                    missingId = 2131296440
                    val btnSuggest: TextView? = _rootView.findViewById(2131296440)
                    if (btnSuggest != null) {
                      missingId = 2131296443
                      val btnUpdate: TextView? = _rootView.findViewById(2131296443)
                      if (btnUpdate != null) {
                        missingId = 2131297436
                        val tvVersion: TextView? = _rootView.findViewById(2131297436)
                        if (tvVersion != null) {
                          // The cast fails if the layout root is not a ConstraintLayout.
                          return FragmentSettingBinding(_rootView as ConstraintLayout, btnAboutApp, btnAccount,
                              btnDebugExtra, btnCommonSetting, btnDebug, btnLogOut, btnScore, btnSuggest,
                              btnUpdate, tvVersion)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // The id becomes its resource name so the error message can be read.
      val resourceName = _rootView.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
