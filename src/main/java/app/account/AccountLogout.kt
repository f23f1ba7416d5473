/*
 * Signs the user out by clearing session state in a fixed order. Analytics and the in-memory user
 * go first, then stored login prefs and auth tokens. Cached repositories and per-user caches
 * follow, then the login flag and view models. Last, the three subscription dialogs are set to
 * show again.
 */
package app.account

import android.content.Context
import app.analytics.AnalyticsProxy
import app.bootstrap.AppHolder
import app.chat.ui.GlobalStateHolder
import app.chat.ui.UnreadLiveData
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.pref.AppPrefs
import app.repository.ChatMessageCache
import app.repository.ConversationStore
import app.repository.Repositories
import app.state.AppCache
import app.user.UserSession

fun Context.logout() {
    AnalyticsProxy.logout()
    UserSession.getInstance().user = null
    AppPrefs.loginUser.delete()
    AppPrefs.loginState.delete()

    // Drops the stored tokens of the current client.
    NetworkHub.instance.clientConfig.tokenManager?.let { store ->
        store.tokens.clear()
        // Both the in-memory token map and its backing preferences are cleared; apply() writes the
        // preference change asynchronously.
        val editor = store.prefs.edit()
        editor.clear()
        editor.apply()
    }

    // New empty caches replace the old instances instead of clearing them.
    Repositories.chatMessageCache = ChatMessageCache()
    Repositories.conversationStore = ConversationStore()
    AppCache.wallet = null
    AppPrefs.userSettings.delete()
    GlobalStateHolder.state?.reset()
    UnreadLiveData.getInstance().clear()
    AppCache.featureToggle = null
    AppPrefs.userFlags.delete()

    AppUtils.setLoginState(this, false)
    AppCache.configs = null
    AppPrefs.userCache.delete()
    AppHolder.context.viewModelStore.clear()

    // Each subscription dialog is marked to show again for the next user.
    AppPrefs.subscriptionDialogShowWithSuperlike
        .set(true)

    AppPrefs.subscriptionDialogShowWithRestartChat
        .set(true)

    AppPrefs.subscriptionDialogShowWithMatchAgain
        .set(true)
}
