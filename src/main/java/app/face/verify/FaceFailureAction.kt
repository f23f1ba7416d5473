/*
 * Failure callback for face verification: records a detection timeout with an empty key, then
 * shows a failure toast.
 */
package app.face.verify

import com.blankj.utilcode.util.ToastUtils
import io.belvinor.match.face.FaceActivity

class FaceFailureAction(private val activity: FaceActivity) : () -> Unit {

    override fun invoke() {
        FaceActivity.trackDetectionTimeout(activity,"")
        ToastUtils.showShort("认证失败😭")

    }

}
