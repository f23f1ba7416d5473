/*
 * Shows the user's own profile on the shared profile layout as a preview card. The view model
 * fetch is rebroadcast as a UserUpdateEvent, and the handler for that event rebinds the card. The
 * cached session user fills the card as soon as the view is created.
 */
package app.profile.edit

import android.content.Intent
import androidx.fragment.app.viewModels
import app.event.KilledPopupEvent
import app.event.ProfileChangedEvent
import app.event.UserUpdateEvent
import app.guide.bubble.bundleOf
import app.guide.bubble.toPreviewCard
import app.profile.revive.showKilledPopup
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.User
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.databinding.FragmentMeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyProfileFragment : ProfileDetailFragment() {
	private val vm: ProfileViewModel by viewModels()

	override fun createObservable() = vm.fetchUser()
		.doOnNext { EventBus.getDefault().post(UserUpdateEvent(it, -1)) }

	/**
	 * Opens EditProfileFragment inside FragHubActivity. The getter builds a new lambda each time
	 * it is read.
	 */
	override val emptyAction: () -> Unit
		get() = {
			val context = fragmentContext()
			val intent = Intent(context, FragHubActivity::class.java)
			intent.putExtras(bundleOf("fragment_hub" to EditProfileFragment::class.java))
			context.startActivity(intent)
		}

	/**
	 * The base binder runs first, so the session user's preview card then replaces any match card
	 * it bound. The !! relies on the base callback never being null.
	 */
	override fun getViewCreatedCallback(): (FragmentMeBinding.() -> Unit)? =
		{
			super.getViewCreatedCallback()!!(this)
			UserSession.instance.currentUser?.let { showUser(it) }
		}

	fun showUser(user: User) {
		binding.card.bind(user.toPreviewCard())
	}

	@Subscribe
	fun onEvent(event: UserUpdateEvent) = showUser(event.user)

	override fun unspecifiedPageName() = PageName.PREVIEW_MY_PROFILE

	/**
	 * Popups with no payload are skipped.
	 */
	@Subscribe
	fun onEvent(event: KilledPopupEvent) {
		event.popup?.let { showKilledPopup(it) }
	}

	override fun getTitle() = "编辑"

	override fun getPageId(): String =
		"我的资料"

	override fun onCleanup() {
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	@Subscribe
	fun onEvent(event: ProfileChangedEvent) {
	}

	fun hasTitleAction() = true
}
