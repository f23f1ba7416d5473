package app.quiz.records

import app.util.ToastUtils

/**
 * 问卷提交成功后的 Toast 提示
 */
object SubmitSuccessToast : (Boolean) -> Unit {

    /**
     * 问卷提交成功后的 Toast 提示
     * @param closePage 未使用
     */
    override fun invoke(closePage: Boolean) {
        // The same message is shown whatever closePage is.
        ToastUtils.show("已成功提交！", 0)
    }
}
