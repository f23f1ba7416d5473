/*
 * Rx success consumer for the headship edit: it closes the fragment, then shows a success toast
 * unless the response's user info has newRevival set to true.
 */
package app.profile.edit2

import app.util.ToastUtils
import io.belvinor.android.core.data.ProfileResponse
import io.belvinor.match.me.edit.EditHeadshipFragment
import io.reactivex.functions.Consumer

class HeadshipSaveHandler<T>(
    private val fragment: EditHeadshipFragment
) : Consumer<T> {
    override fun accept(response: T) {
        fragment.close()
        if ((response as ProfileResponse).userInfo?.newRevival != true) {
            ToastUtils.show("保存成功\uD83D\uDE1D", 0)
        }
    }
}
