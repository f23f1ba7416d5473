/*
 * Builds the settings screen once the binding exists: it sets the version label and gives the
 * buttons rounded backgrounds and throttled click handlers. The two debug buttons are revealed
 * only in debug or internal builds. Most buttons route through SettingsClickAction with a numeric
 * code and this fragment, while log out and update use their own handlers.
 */
package app.location.roam

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.base.BaseBindingFragment
import app.config.AppConfig
import app.guide.bubble.isDebugBuild
import app.guide.bubble.setVisibleIf
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import app.ui.binding.FragmentSettingBinding
import unnamed.SettingsClickAction
import io.belvinor.match.R

class SettingsFragment : BaseBindingFragment<FragmentSettingBinding>() {

  /**
   * The object itself is returned, because SettingsBindingFactory already has the inflater's
   * three-argument function type.
   */
  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentSettingBinding = SettingsBindingFactory

  override val unspecifiedPageName = PageName.SETTINGS

  override fun getPageId(): String =
    "设置"

  @SuppressLint("SetTextI18n")
  override fun getViewCreatedCallback(): (FragmentSettingBinding.() -> Unit)? = {
    tvVersion.text = "3.11.1(199)"

    btnLogOut.background = createButtonBackground()
    btnUpdate.background = createButtonBackground()
    btnSuggest.background = createButtonBackground()
    btnAccount.background = createButtonBackground()
    btnScore.background = createButtonBackground()
    btnAboutApp.background = createButtonBackground()
    btnCommonSetting.background = createButtonBackground()

    btnLogOut.setThrottledClickListener(LogOutClickHandler(this@SettingsFragment))
    btnSuggest.setThrottledClickListener(SettingsClickAction(1, this@SettingsFragment))

    btnUpdate.run {
      // Whether the update button shows is decided by UpdateVisibleCondition, not by a fixed flag.
      setVisibleIf(condition = UpdateVisibleCondition)

      setThrottledClickListener(UpdateClickHandler)
    }

    btnAccount.setThrottledClickListener(SettingsClickAction(2, this@SettingsFragment))
    btnScore.setThrottledClickListener(SettingsClickAction(3, this@SettingsFragment))
    btnAboutApp.setThrottledClickListener(SettingsClickAction(4, this@SettingsFragment))
    btnCommonSetting.setThrottledClickListener(SettingsClickAction(5, this@SettingsFragment))

    if (isDebugBuild() || AppConfig.isInternalBuild()) {
      // Outside these builds, the debug buttons keep the layout's own visibility and get no click
      // handlers.
      btnDebug.run {
        isVisible = true
        background = createButtonBackground()
      }
      btnDebug.setThrottledClickListener(SettingsClickAction(6, this@SettingsFragment))
      btnDebugExtra.run {
        isVisible = true
        background = createButtonBackground()
      }
      btnDebugExtra.setThrottledClickListener(SettingsClickAction(0, this@SettingsFragment))
    }
  }

  /**
   * Unlike the card in RoamLocationFragment2, this passes only the fill color.
   */
  private fun createButtonBackground(): Drawable =
		ShapeDrawables.createRoundedDrawable(R.color.card_white)
}
