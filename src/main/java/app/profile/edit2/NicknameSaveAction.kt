/*
 * Save handler for the nickname page: it hides the keyboard and rejects text shorter than two
 * characters with a toast. Otherwise it sends a screenName update, passes each result to
 * NameSaveConsumer and keeps the subscription in the fragment's disposables.
 */
package app.profile.edit2

import app.util.KeyboardUtils
import app.util.ToastUtils

class NicknameSaveAction(private val fragment: NameEditFragment) : Function0<Unit> {
    override fun invoke() {
        KeyboardUtils.hideKeyboard(fragment.requireActivity())
        if (fragment.binding.inputLayout.text.length < 2) {
            ToastUtils.show("请填写2个字以上")
            return
        }
        fragment.viewModel.updateProfile(mapOf("screenName" to fragment.binding.inputLayout.text), 0)
            .doOnNext(NameSaveConsumer(fragment))
            .subscribe().let { fragment.addToDisposables(it) }
    }
}
