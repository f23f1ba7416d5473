/*
 * Chooses which purchase dialog to open for match-again. showGoodsDialog is a mutable reference
 * that is read only on invocation, so its function can be assigned after this object is built.
 */
package app.encore

import app.pref.AppPrefs
import app.user.UserSession
import kotlin.jvm.internal.Ref

class GoodsOrSubscriptionAction(
    val showSubscriptionDialog: ((() -> Unit) -> Unit),
    val showGoodsDialog: Ref.ObjectRef<() -> Unit>,
) : () -> Unit {
    override fun invoke() {
        // 非基础会员根据配置决定先展示订阅弹窗还是商品弹窗
        if (!UserSession.get().isBasicMember()) {
            if (AppPrefs.subscriptionDialogShowWithMatchAgain.get()) {
                // The subscription dialog gets a follow-up action that reaches the goods dialog
                // through the same reference.
                showSubscriptionDialog(GoodsFromSubscriptionAction(this))
            } else {
                showGoodsDialog.element.invoke()
            }
        } else {
            // 基础会员直接展示商品弹窗
            showGoodsDialog.element.invoke()
        }
    }
}
