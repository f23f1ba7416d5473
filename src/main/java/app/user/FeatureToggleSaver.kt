package app.user

import app.pref.AppPrefs
import app.state.AppCache
import com.blankj.utilcode.util.GsonUtils
import io.belvinor.android.core.data.FeatureToggle
import io.reactivex.functions.Consumer

/** Keeps the feature toggles from /1.0/featureToggle/get in AppCache and AppPrefs.featureToggleJson. */
object FeatureToggleSaver : Consumer<FeatureToggle> {
    override fun accept(t: FeatureToggle) {
        AppCache.featureToggle = t
        AppPrefs.featureToggleJson.set(GsonUtils.toJson(t))
    }
}
