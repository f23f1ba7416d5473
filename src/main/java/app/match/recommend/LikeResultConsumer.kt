/*
 * Reacts to a like or super-like response in one of three ways. A match opens the match-success
 * screen. A super-like without a match shows a notification toast. A plain like without a match
 * may show a profile-completion dialog, limited by timestamps kept in AppPrefs.
 */
package app.match.recommend

import androidx.fragment.app.Fragment
import app.guide.bubble.AppUtils
import app.pref.AppPrefs
import app.profile.edit2.FragHubLauncher
import app.user.UserSession
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.android.core.data.chat.Conversation
import io.reactivex.functions.Consumer

// Like result consumer - handles match/conversation open, guide dialog prompts
class LikeResultConsumer(
    private val fragment: Fragment,
    private val superLike: Boolean
) : Consumer<MatchLikeResponse> {

    override fun accept(response: MatchLikeResponse) {
        // A match takes priority, so neither the toast nor the guide logic below runs for it.
        if (response.matched) {
            // Mutual match → the match-success screen, to greet the new match
            val conversation: Conversation? = response.conversation
            // A match that comes without a conversation opens nothing.
            if (conversation != null) {
                val context = fragment.requireContext()
                AppUtils.openMatchSuccess(context, conversation)
            }
            return
        }

        if (!superLike) {
            val context = fragment.requireContext()
            if (AppUtils.isProfileGuideEnabled()) {
                // Decide whether to prompt for a fuller profile
                val user = UserSession.holder.getInstance().user
                // Without a signed-in user the guide is never shown.
                val shouldShowGuide = if (user != null) {
                    // Skip if verified and (no avatar or progress >= 70%)
                    val isVerified = app.guide.bubble.AppUtils.isVerifiedUser(user)
                    val progress = app.guide.bubble.AppUtils.progressPercent(user.progress)
                    val skipCheck = isVerified && (user.avatar == null || progress >= 70)

                    if (skipCheck) {
                        false
                    } else {
                        // Check if 1 week since last guide dialog
                        val lastShowGuide = AppPrefs.getLastShowGuide().get()
                        // Example: if the dialog was last shown 8 days ago, the gap is more than
                        // 604800000 ms (7 × 86400000), so it shows again; after 3 days it does
                        // not.
                        if (lastShowGuide > 0L) {
                            System.currentTimeMillis() - lastShowGuide > 604800000L
                        } else {
                            // Check if 1 day since the last blocked like
                            val lastLocationBlock = AppPrefs.getBlockLikeTimeMills().get()
                            // The blocked-like time is checked only while no guide has ever been
                            // recorded; the like-click handler writes it.
                            if (lastLocationBlock > 0L) {
                                System.currentTimeMillis() - lastLocationBlock > 86400000L
                            } else {
                                // A user who has seen neither the guide nor a block gets the
                                // dialog on the first plain like.
                                true
                            }
                        }
                    }
                } else false

                if (shouldShowGuide) {
                    AppUtils.showDialog(
                        context, "丰富资料页，成功率加倍",
                        "大数据表明，完善更多资料，她也喜欢你的概率会提升4倍噢",
                        "立即完善",
                        onConfirm = FragHubLauncher(context),
                        eventName = "fill_in_profile"
                    )
                    // Recording the time here starts the one-week wait, and from then on the
                    // blocked-like check no longer applies.
                    AppPrefs.getLastShowGuide().set(System.currentTimeMillis())
                }
            }
        } else {
            val context = fragment.requireContext()
            // This toast appears on every super-like that does not produce a match.
            AppUtils.showToast(context, "打开通知，第一时间看到TA的心意")
        }
    }
}
