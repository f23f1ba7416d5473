/*
 * Shows a settings page with notification and location status rows and a
 * personalized-recommendation switch. On view creation it fetches the stored flag, which
 * RecommendationLoadConsumer applies to the switch, and clicks on the switch go to
 * RecommendSwitchClickListener, which saves the new value. The rows are refreshed in onResume, so
 * returning from the system screens they open updates each row's text, icon and enabled state.
 */
package app.location.roam

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.push.util.isNotificationEnabled
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.PersonalizedRecommendationResponse
import io.belvinor.android.location.IfLoc
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentPermissionSetttingBinding
import unnamed.LocationSettingsClickLambda

class GeneralSettingsFragment :
    BaseBindingFragment<FragmentPermissionSetttingBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPermissionSetttingBinding = FragmentPermissionSetttingBinding::inflate

    @SuppressLint("SetTextI18n")
    override fun getViewCreatedCallback(): (FragmentPermissionSetttingBinding.() -> Unit) = applyViewCreatedCallback@{

        /*
            Load the recommendation setting from the server and apply it here
         */
        NetworkHub.defaultConfig.get("/1.0/account/personalizedRecommendation/get", PersonalizedRecommendationResponse::class.java)
            .asObservable()
            .subscribe(RecommendationLoadConsumer(this@GeneralSettingsFragment))
            .bindUntilDestroy()

        // generate Background drawables programmatically
        layPush.background =
            ShapeDrawables.createBackground(backgroundColorId = R.color.white_ffffff)
        layLocation.background =
            ShapeDrawables.createBackground(backgroundColorId = R.color.white_ffffff)

        // Opens notification settings; onResume disables this row once notifications are on, so
        // taps only act while they are off.
        setThrottledClickListener(layPush) {
            openNotificationSettings()
        }
        // Each tap builds a new LocationSettingsClickLambda with the fragment and invokes it with
        // the row view.
        setThrottledClickListener(layLocation) {
            LocationSettingsClickLambda(2, this@GeneralSettingsFragment).invoke(layLocation)
        }

        // apply label
        tvGlobalLoc.apply {
            // Three-part label with the middle part colored pink; a throttled tap anywhere on the
            // TextView opens the system location settings.
            text = buildSpannedString {
                append("全局权限未开启，该功能还无法使用，请")
                color(AppUtils.getColor(context, R.color.pink_ff2d55)) {
                    append("前往系统设置-定位打开")
                }
                append("【点击此处跳转】")
            }
            setThrottledClickListener(this) {
                openSystemLocationSettings()
            }
        }

        // apply Switch
        recommendSwitch.setOnClickListener(RecommendSwitchClickListener(this@GeneralSettingsFragment, this@applyViewCreatedCallback))

    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Runs on every resume, not only at creation, so the rows pick up changes made in the system
     * settings screens.
     */
    override fun onResume() {
        super.onResume()

        // extract each holder to avoid excessive use of binding
        binding.let { holder ->
            holder.hintView.let {
                // When notifications are on, the row shows the open icon and is disabled;
                // otherwise it is re-enabled with the red icon.
                if (requireContext().isNotificationEnabled) {
                    it.text = "已开启"
                    it.setDrawable(start = R.drawable.ic_switch_open)
                    holder.layPush.isEnabled = false
                } else {
                    holder.layPush.isEnabled = true
                    it.text = "未开启"
                    it.setDrawable(start = R.drawable.ic_set_red)
                }
            }

            holder.valueView.let {
                // Location counts as on only when the permission is held and IfLoc reports
                // location enabled; for example, permission granted with system location off still
                // shows red and keeps the row tappable.
                if (AppUtils.hasLocationPermission(requireContext()) && IfLoc.isLocationEnabled()) {
                    it.text = "已开启"
                    it.setDrawable(start = R.drawable.ic_switch_open)
                    holder.layLocation.isEnabled = false
                } else {
                    it.text = "未开启"
                    it.setDrawable(start = R.drawable.ic_set_red)
                    holder.layLocation.isEnabled = true
                }
            }
            // This hint checks only IfLoc.isLocationEnabled(), so it stays hidden when location is
            // on but the permission is missing.
            holder.tvGlobalLoc.isVisible = !IfLoc.isLocationEnabled()
        }
    }
    override fun onCleanup() = Unit

    private fun openNotificationSettings() = AppUtils.openNotificationSettings(requireContext())

    private fun openSystemLocationSettings() = AppUtils.startLocationSettings(requireContext())

    override fun unspecifiedPageName(): PageName = PageName.GENERAL
    override fun getPageId(): String = "通用设置"
}
