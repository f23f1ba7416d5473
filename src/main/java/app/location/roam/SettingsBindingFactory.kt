/*
 * Inflates the settings layout and binds its ten required views into a FragmentSettingBinding, in
 * the inflater shape that SettingsFragment returns from getBindingInflater. Each lookup sits
 * inside the previous one's null check, and missingId moves on before each search. When a lookup
 * fails, the error names exactly that view and no later lookup runs.
 */
package app.location.roam

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentSettingBinding
import io.belvinor.match.R

object SettingsBindingFactory: Function3<LayoutInflater, ViewGroup, Boolean, FragmentSettingBinding> {
    override fun invoke(_inflater: LayoutInflater, _container: ViewGroup, _attachToParent: Boolean): FragmentSettingBinding {
      // Inflated unattached, then added by hand only when the caller asks, so attachment follows
      // the flag.
      val _rootView: View = _inflater.inflate(R.layout.fragment_setting, _container, false)
      if (_attachToParent) {
        _container.addView(_rootView)
      }
      // id of the first view that could not be found, for the error message
      var missingId = R.id.btnAboutApp
      // The declared view types must match the layout: btnAboutApp is a ConstraintLayout, and the
      // others are TextViews.
      val btnAboutApp: ConstraintLayout? = _rootView.findViewById(R.id.btnAboutApp)
      if (btnAboutApp != null) {
        missingId = R.id.btnAccount
        val btnAccount: TextView? = _rootView.findViewById(R.id.btnAccount)
        if (btnAccount != null) {
          // Both debug buttons are required here, even though SettingsFragment reveals them only
          // in debug or internal builds.
          missingId = R.id.btnDebugExtra
          val btnDebugExtra: TextView? = _rootView.findViewById(R.id.btnDebugExtra)
          if (btnDebugExtra != null) {
            missingId = R.id.btnCommonSetting
            val btnCommonSetting: TextView? = _rootView.findViewById(R.id.btnCommonSetting)
            if (btnCommonSetting != null) {
              missingId = R.id.btnDebug
              val btnDebug: TextView? = _rootView.findViewById(R.id.btnDebug)
              if (btnDebug != null) {
                missingId = R.id.btnLogOut
                val btnLogOut: TextView? = _rootView.findViewById(R.id.btnLogOut)
                if (btnLogOut != null) {
                  missingId = R.id.btnScore
                  val btnScore: TextView? = _rootView.findViewById(R.id.btnScore)
                  if (btnScore != null) {
                    missingId = R.id.btnSuggest
                    val btnSuggest: TextView? = _rootView.findViewById(R.id.btnSuggest)
                    if (btnSuggest != null) {
                      missingId = R.id.btnUpdate
                      val btnUpdate: TextView? = _rootView.findViewById(R.id.btnUpdate)
                      if (btnUpdate != null) {
                        missingId = R.id.tvVersion
                        val tvVersion: TextView? = _rootView.findViewById(R.id.tvVersion)
                        if (tvVersion != null) {
                          // The root must be a ConstraintLayout for this cast, and the arguments
                          // follow the binding constructor's order.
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
      // E.g. a layout lacking btnScore reaches here with missingId set to R.id.btnScore, and that
      // resource name goes into the message.
      val resourceName = _rootView.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
