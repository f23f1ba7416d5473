package app.profile.edit2

import app.util.ToastUtils
import io.belvinor.android.core.data.ProfileResponse
import io.reactivex.functions.Consumer

/**
 * Handler for nickname save result
 * Shows success toast and finishes activity
 */
class NameSaveConsumer(
    private val page: NameEditFragment
) : Consumer<ProfileResponse> {
    override fun accept(response: ProfileResponse) {
        // The toast is skipped when the response carries an alert, but the activity still
        // finishes.
        if (response.alert == null) {
            ToastUtils.show("保存昵称成功😝")
        }
        page.finishActivity()
    }
}
