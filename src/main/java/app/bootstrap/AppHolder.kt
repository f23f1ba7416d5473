package app.bootstrap

import android.app.Application
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.core.AppContext

/**
 * The running application, set by MainApplication; the same value as AppContext.application.
 */
object AppHolder {
    var app: Application
        get() = AppContext.application
        set(value) {
            AppContext.application = value
        }

    /** The application as a Context and as the owner of its app-wide ViewModelStore. */
    val context: AppScope
        get() = AppScope(app)

    class AppScope(val app: Application) : ContextWrapper(app), ViewModelStoreOwner {
        override fun getViewModelStore(): ViewModelStore = (app as ViewModelStoreOwner).viewModelStore
    }
}
