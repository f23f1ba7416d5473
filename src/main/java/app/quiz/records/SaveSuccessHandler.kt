/*
 * Shows a success toast when saving succeeds and does nothing when it fails.
 */
package app.quiz.records

import app.util.ToastUtils

/** 保存结果回调：成功时提示 */
object SaveSuccessHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) { if (success) ToastUtils.show("修改成功！", 0) }
}
