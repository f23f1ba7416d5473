/*
 * Shows a confirmation dialog quoting view.maxCount as the cost; confirming hands off to
 * MatchAgainClick, which spends a voucher and reports success.
 */
package app.match.card.ui

import app.guide.bubble.showDialog

class ConfirmUseDialog(val handler: WalletResponseHandler) : () -> Unit {
    override fun invoke() {
        handler.click.context.showDialog(
            title = "确认使用${handler.click.view.maxCount}橙果？",
            message = "该功能需要消耗${handler.click.view.maxCount}橙果，但更有机会遇到合适的人噢",
            okText = "确认",
            onConfirm = MatchAgainClick(this@ConfirmUseDialog)
        )
    }
}
