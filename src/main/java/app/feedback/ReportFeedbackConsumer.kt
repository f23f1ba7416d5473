/*
 * On a successful report response, shows a confirmation toast and then tells the owner via
 * reportSuccessCallback.
 */
package app.feedback

import app.util.ToastUtils
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer

class ReportFeedbackConsumer(val owner: SuccessHost) : Consumer<SuccessResponse> {

    override fun accept(t: SuccessResponse) {
        ToastUtils.show("反馈已经收到，我们会尽快处理🙂", 0)
        owner.reportSuccessCallback()
    }

}
