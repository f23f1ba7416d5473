/*
 * Rx error consumer that shows the same short error toast for any throwable.
 */
package app.sharecard

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.functions.Consumer

object ShareErrorReporter : Consumer<Throwable>{

    override fun accept(t: Throwable?) {
        ToastUtils.showShort("分享错误")
    }
}
