/*
 * Hides the keyboard, then sends the text from getWechatText under the key "wechat" as the only
 * profile field. The response is passed to AccountCallback, and the subscription is tied to the
 * page's disposables.
 */
package app.profile.edit2

import com.blankj.utilcode.util.KeyboardUtils

class UpdateProfileAction(val page: WechatEditFragment) : () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideSoftInput(page.requireActivity())
        val text = page.getWechatText()
        val request = page.viewModel.updateProfile(mapOf("wechat" to text), 6)
        val disposable = request.doOnNext(AccountCallback(this)).subscribe()
        page.addToDisposables(disposable)
    }
}
