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
		// A passed-in user's id wins over the "id" argument. If neither is given, an empty userId
		// is sent.
		val id = user?.id ?: fallbackUserId
		NetworkHub.defaultConfig.get("/1.0/profile/getOne", User::class.java)
			.apply { addParam("userId", id) }
			.asObservable()
			.bindLifecycle(fragmentContext())
			.doOnNext {
				// Stored before setToolbarTitle because pageId reads user.screenName. Without a
				// screen name the title falls back to the default.
				user = it
				setToolbarTitle(pageId)
				binding.card.bind(it.toMatchCard(matchId))
			}
	}

	override val pageId: String
		get() = user?.screenName ?: "个人主页"

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMeBinding
		get() = FragmentMeBinding::inflate

	override val argsCallback: (Bundle.() -> Unit)?
		get() = {
			user = getParcelable("user")
			matchId = getString("match_id") ?: ""
			fallbackUserId = getString("id") ?: ""
		}

	@get:CallSuper
	open override val viewCreatedCallback: (FragmentMeBinding.() -> Unit)?
		get() = ProfileCardBinder(this@ProfileDetailFragment)

	override fun unspecifiedPageName() = PageName.PROFILE_DETAIL_CHAT

	override fun onDestroyView() {
		super.onDestroyView()
		// Runs after super so subclasses clean up once the view is destroyed. This is a hook,
		// empty here.
		onCleanup()
	}

	override fun onCleanup() {
	}
}
