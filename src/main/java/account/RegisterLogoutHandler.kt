/*
 * Registers an AccountCancelHandler under a fixed handler name on a given hybrid host.
 */
package account

import app.webview.hybrid.handler.HybridHost

object RegisterLogoutHandler : (HybridHost) -> Unit {

    override fun invoke(host: HybridHost) {
        host.registerHandler("rg_orange_logout_reason", AccountCancelHandler(host), "JikeHybrid")
    }

}
