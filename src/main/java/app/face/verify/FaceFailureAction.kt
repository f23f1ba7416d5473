package app.face.verify

import i.g.a.a.t
import io.belvinor.match.face.FaceActivity

class FaceFailureAction(private val activity: FaceActivity) : () -> Unit {

    override fun invoke() {
        // Uses the same empty-key fallback as FaceKeyConsumer.
        FaceActivity.trackDetectionTimeout(activity,"")
        t.a("认证失败😭", 0)

    }

}
