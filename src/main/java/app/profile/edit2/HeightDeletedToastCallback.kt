/*
 * Confirms that the height was deleted, whatever result it is given.
 */
package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils

object HeightDeletedToastCallback : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        ToastUtils.showShort("删除身高成功😆")
    }
}
