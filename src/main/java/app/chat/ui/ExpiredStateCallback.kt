package app.chat.ui

import app.chat.dialogs.TitleClickAction
import app.chat.dialogs.TitleSubtitleBuilder
import app.guide.bubble.showCompat
import app.push.util.applySpanText
import app.push.util.setThrottledClickListener
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.databinding.FragmentChatBinding as ChatScreenBinding

class ExpiredStateCallback(
    val binding: ChatScreenBinding,
    val fragment: ChatFragment,
    val conversation: Conversation
) : (WalletResponse) -> Unit {
    /**
     * Shows the restart hint under the input and makes it clickable, with the remaining count from
     * walletConfig.restartVouchers.
     */
    override operator fun invoke(walletConfig: WalletResponse) {
        val inputLayout = binding.chatInputLayout
        val subTitle = "（剩余次数：${walletConfig.restartVouchers}次）"
        // One action object backs the span text, the hint's and the button's clicks, so all start
        // the same restart.
        val restartAction = RestartChatAction(this, walletConfig)
        val tvDecisionNo = inputLayout.binding.tvRestartHint
        tvDecisionNo.applySpanText(
            TitleSubtitleBuilder("还不想结束？试试重启对话", subTitle, restartAction)
        )
        tvDecisionNo.showCompat()
        inputLayout.binding.tvChatRestart.setThrottledClickListener { restartAction() }
        tvDecisionNo.setThrottledClickListener(
            TitleClickAction(
                "还不想结束？试试重启对话",
                subTitle,
                restartAction
            )
        )
    }
}
