/*
 * Shows a profile as a match card. Arguments supply an optional user, a match id and a fallback
 * id. On view creation the card is bound from the passed user and a load starts. The fetched
 * profile replaces the user, retitles the toolbar and rebinds the card.
 */
package app.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.binding.base.BaseBindingFragment
import app.guide.bubble.bindLifecycle
import app.guide.bubble.toMatchCard
import app.net.NetworkHub
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.User
import io.belvinor.match.databinding.FragmentMeBinding

open class ProfileDetailFragment : BaseBindingFragment<FragmentMeBinding>() {
	var user: User? = null
	var matchId = ""
	var fallbackUserId = ""

	override fun createObservable() = run {
		// The passed user's id wins. Without a user, the fallback id is used, which is empty if
		// the id argument was absent.
		val id = user?.id ?: fallbackUserId
		NetworkHub.defaultConfig.get("/1.0/profile/getOne", User::class.java)
			.apply { addParam("userId", id) }
			.asObservable()
			.bindLifecycle(fragmentContext())
			.doOnNext {
				user = it
				setToolbarTitle(getPageId())
				binding.card.bind(it.toMatchCard(matchId))
			}
	}

	/**
	 * Falls back to a fixed title until a user is known.
	 */
	override fun getPageId(): String =
		user?.screenName ?: "个人主页"

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMeBinding =
		FragmentMeBinding::inflate

	override fun getArgsCallback(): (Bundle.() -> Unit)? =
		{
			user = getParcelable("user")
			matchId = getString("match_id") ?: ""
			fallbackUserId = getString("id") ?: ""
		}

	@CallSuper
	open override fun getViewCreatedCallback(): (FragmentMeBinding.() -> Unit)? =
		ProfileCardBinder(this@ProfileDetailFragment)

	override fun unspecifiedPageName() = PageName.PROFILE_DETAIL_CHAT

	override fun onDestroyView() {
		super.onDestroyView()
		// Subclasses hook teardown through onCleanup, which runs after the base onDestroyView.
		onCleanup()
	}

	override fun onCleanup() {
	}
}
