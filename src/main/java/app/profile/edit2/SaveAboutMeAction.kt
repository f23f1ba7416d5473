/*
 * Saves the about-me text after hiding the keyboard: text of 1 to 9 characters is rejected with a
 * toast, while empty text or 10 or more characters is sent through updateProfile.
 */
package app.profile.edit2

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils

class SaveAboutMeAction(
  private val page: SelfIntroductionEditFragment
) : Function0<Unit> {
  override fun invoke() {
    val fragment = page.fragment
    KeyboardUtils.hideSoftInput(fragment.binding.inputText)
    // Empty text passes, so an introduction can be cleared; e.g. 3 characters only shows the toast
    // and saves nothing.
    if (fragment.getInputText().isNotEmpty() && fragment.getInputText().length < 10) {
      ToastUtils.showShort("至少输入10个字符")
    } else {
      fragment.viewModel
        .updateProfile(
          mapOf("aboutme" to fragment.getInputText()),
          5
        )
        // Runs the consumer on each emitted profile, then subscribes without handlers
        .doOnNext(SaveProfileConsumer(fragment))
        .subscribe()
        .let { fragment.addToDisposables(it) }
    }
  }
}
