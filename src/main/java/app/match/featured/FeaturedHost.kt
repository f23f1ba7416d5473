package app.match.featured

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.AppUtils
import app.profile.edit.EditProfileFragment
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.match.MatchCard

/** The featured screen, as the holder its listeners are built with. */
typealias FeaturedHost = FeaturedFragment

internal val FeaturedFragment.fragment: FeaturedFragment get() = this

/** Users without a membership are offered one. */
internal fun FeaturedFragment.showUpgradePrompt() =
    showVipDialog(DialogTrack(feature = AppUtils.featureName(VipFeatureType.MatchFeatured)))

/** The prompt of an incomplete profile opens the profile editor. */
class CompleteProfileClickListener(private val fragment: FeaturedFragment) : () -> Unit {
    override fun invoke() = AppUtils.startFragment(fragment.requireContext(), EditProfileFragment::class.java)
}

/** A featured card row's adapter, as the page-info builder reads it. */
class MatchCardHolder(val adapter: FeaturedAdapter)

/** The card of the featured list the user looks at: the first one shown. */
val FeaturedAdapter.currentCard: MatchCard? get() = data.firstOrNull()

/** Reloads the featured list. */
internal fun FeaturedFragment.refresh() = loadData()

/** The cards of the featured list. */
val FeaturedAdapter.items: List<MatchCard> get() = data

/** Keeps the goods-dialog holder filled until the real dialog action is set. */
object EmptyDialogAction : () -> Unit {
    override fun invoke() {}
}
