/*
 * Shows the user's roam location on a settings card and opens the roam editor on tap. The view
 * comes from RoamLocationBindingFactory; after creation the card gets a rounded background and
 * text from the user read at construction. The text is refreshed by each UserUpdateEvent,
 * delivered because isEventBusEnabled returns true. A tap opens RoamLocationFragment in
 * FragHubActivity for basic members and shows the VIP feature sheet for everyone else, with a
 * tracking event logged either way.
 */
package app.location.roam

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import app.commercial.recharge.VipFeatureType
import app.event.UserUpdateEvent
import app.guide.bubble.buildBundle
import app.guide.bubble.hasLocationPermission
import app.guide.bubble.roamLocationText
import app.guide.bubble.showVipFeatures
import app.guide.bubble.trackEvent
import app.match.track.UserInfoEventBlock
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.user.UserSession
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.User
import io.belvinor.android.location.IfLoc
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.databinding.FragmentLocationRoamBinding
import org.greenrobot.eventbus.Subscribe
import io.belvinor.match.R

/**
 * 用户设置 - 漫游定位
 */
class RoamLocationFragment2 : BaseBindingFragment<FragmentLocationRoamBinding>() {

  /**
   * Read once at construction, so later user changes reach the text only through onEvent.
   */
  private val currentUser: User? = UserSession.holder.instance().user

  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentLocationRoamBinding = RoamLocationBindingFactory

  @SuppressLint("SetTextI18n")
  override fun getViewCreatedCallback(): (FragmentLocationRoamBinding.() -> Unit)? = {
    layLocation.background = ShapeDrawables.createRoundedDrawable(R.color.card_white,
			R.color.kill_header_bg, 20f)

    currentUser?.also {
      updateLocationText(it)
    }

    layLocation.setThrottledClickListener {
      // Membership is checked on each tap, not cached.
      if (UserSession.holder.instance().isBasicMember()) {
        val context = obtainContext()
        val intent = Intent(context, FragHubActivity::class.java)
        intent.putExtras(buildBundle("fragment_hub" to RoamLocationFragment::class.java))
        context.startActivity(intent)
      } else {
        obtainContext().showVipFeatures(
            VipFeatureType.LocationRoam,
            callback = EmptyCallback
        )
      }
      trackEvent(this@RoamLocationFragment2, "set_roam_location_click", UserInfoEventBlock)
    }
  }

  fun updateLocationText(user: User) {
    binding.tvLocation.text = user.roamLocation?.let {
      // A stored roam location wins, and device location is used only when there is none.
      user.roamLocationText()
    } ?: run {
      // With permission and location on, joins province and city with a dot and drops the city
      // when both are equal; e.g. province P and city C give P·C, while a null location gives an
      // empty string.
      if (hasLocationPermission(obtainContext()) && IfLoc.isLocationEnabled()) {
        "${user.location?.province ?: ""}${
          if (user.location?.province == user.location?.city) {
            ""
          } else {
            "·" + (user.location?.city ?: "")
          }}"
      } else {
        "未开启定位"
      }
    }
  }

  @Subscribe
  fun onEvent(event: UserUpdateEvent) {
    updateLocationText(event.user)
  }

  override val unspecifiedPageName = PageName.SETTING_ROAM_LOCATION

  override fun getPageId(): String =
    "任意定位"

  override fun isEventBusEnabled(): Boolean =
    true
}
