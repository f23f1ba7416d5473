/*
 * Lets a tester choose the API environment and the login implementation through two radio groups
 * built at runtime, where each button's id equals its position in the list. The initial selection
 * comes from AppPrefs.devApiEnabled and AppPrefs.reactEnabled. Nothing is stored until save is
 * tapped and one of the dialog's buttons is pressed; the chosen ids are then turned back into the
 * two preferences and ApiConfig is reinitialized with the host context.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import app.binding.base.BaseBindingFragment
import app.guide.bubble.rippled
import app.guide.bubble.showDialog
import app.network.ApiConfig
import app.pref.AppPrefs
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import io.belvinor.match.databinding.FragmentDebugNetworkBinding
import unnamed.AccountLogoutHandler

class NetworkDebugFragment : BaseBindingFragment<FragmentDebugNetworkBinding>() {
  override fun onCleanup() {}

  override fun getPageId(): String = "网络和登录"

  override fun getBindingInflater(): (
    LayoutInflater,
    ViewGroup?,
    Boolean) -> FragmentDebugNetworkBinding = FragmentDebugNetworkBinding::inflate

  override fun getViewCreatedCallback(): (FragmentDebugNetworkBinding) -> Unit = {
    view ->
    val networks = listOf("BETA", "PROD")
    val loginWays = listOf("React", "Android")
    networks.forEachIndexed { index, name ->
      val rb =
          RadioButton(getHostContext()).also {
            it.text = name
            // Ids equal list positions, so checkedRadioButtonId 0 means BETA in this group and
            // React in the login group; the save step compares against 0 for exactly that reason.
            it.id = index
            // Index 0 (BETA) is checked when devApiEnabled is true; otherwise index 1 (PROD) is
            // checked.
            it.isChecked = (if (!AppPrefs.devApiEnabled.get()) 1 else 0) == index
          }
      view.networkRadios.addView(rb)
    }
    loginWays.forEachIndexed { index, name ->
      val rb =
          RadioButton(getHostContext()).also {
            it.text = name
            it.id = index
            // Same mapping as the network group: reactEnabled true checks React at index 0, false
            // checks Android at index 1.
            it.isChecked = (if (!AppPrefs.reactEnabled.get()) 1 else 0) == index
          }
      view.LoginWayRadios.addView(rb)
    }
    val switchInternal: () -> Unit = {
      AppPrefs.devApiEnabled.set(view.networkRadios.checkedRadioButtonId == 0)
      AppPrefs.reactEnabled.set(view.LoginWayRadios.checkedRadioButtonId == 0)
      ApiConfig.init(getHostContext())
    }
    view.save.background = ShapeDrawables.createOrangeGradient(Float.MAX_VALUE)
    view.save.rippled()
    view.save.setThrottledClickListener {
      // Both buttons write the prefs and reinitialize ApiConfig; the positive one also logs out,
      // the negative one says the switch is done.
      getHostContext().showDialog(
          "提示",
          "需要退出登录么?",
          "好的",
          "不了谢谢",
          { AccountLogoutHandler(0, LogoutConfirmListener(this, switchInternal)).invoke() },
          { AccountLogoutHandler(1, LogoutConfirmListener(this, switchInternal)).invoke() },
          true)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
