package app.chat.ui

import app.chat.guide.GuideDismissRunnable
import app.chat.guide.TextBubbleStyleConfigurer
import app.pref.AppPrefs
import io.belvinor.match.databinding.FragmentChatBinding as ChatScreenBinding
import io.belvinor.android.widget.guideview.bubble.SimpleTextBubbleLayout
import io.belvinor.android.widget.guideview.guide.Guide

internal class RestartGuideFinishCallback(
    private val owner: ChatPageHost,
    private val binding: ChatScreenBinding
): () -> Unit {

    /**
     * Shows the like guide only for a conversation that is neither expired nor lingering.
     */
    override fun invoke() {
        if (!owner.fragment.viewModel.isExpired) {
            if (!owner.fragment.viewModel.isLingering) {
                with(binding.chatInputLayout.binding) {
                    // The guide shows only while this pref is true, and the pref is set to false
                    // right after, so it appears at most once.
                    if (AppPrefs.chatLikeGuideShown.get()) {
                        SimpleTextBubbleLayout(layContainer.context)
                                .also {
                                    val style = TextBubbleStyleConfigurer
                                    val guide = Guide(it, it.showContent("如果他真诚有礼貌，可以帮他增加生命值哦", style), null)
                                    guide.show(btnSentDrug)
                                    // The bubble is dismissed after 4000 ms.
                                    btnSentDrug.postDelayed(GuideDismissRunnable(guide), 4000)
                                }
                        AppPrefs.chatLikeGuideShown.set(false)
                    }
                }
            }
        }
    }
}
