/*
 * Confirms that the job was deleted, and only when given true.
 */
package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils

object JobDeletedToastCallback : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (!success) return

        ToastUtils.showShort("删除职业成功😆")
    }
}
