package account

import app.account.logout
import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import io.belvinor.android.webview.hybrid.method.HybridAction

/**
 * JikeHybrid.rg_orange_logout_reason: the page has taken the reason the account is closed; the app
 * signs out and returns to login.
 */
class AccountCancelHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        // logout() ends on the login screen (AppUtils.setLoginState)
        host.getContext().logout()
    }
}
