package app.profile.edit2

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils

class SaveAboutMeAction(
  private val page: SelfIntroductionEditFragment
) : Function0<Unit> {
  override fun invoke() {
    // The cast throws unless the page's fragment is a SelfIntroductionEditFragment.
    val view = page.fragment as SelfIntroductionEditFragment
    KeyboardUtils.hideSoftInput(view.binding.inputText)
    // Empty text passes and is saved; only 1 to 9 characters are rejected.
    if (view.getInputText().isNotEmpty() && view.getInputText().length < 10) {
      ToastUtils.showShort("至少输入10个字符")
    } else {
      view.viewModel
        .updateProfile(
          mapOf("aboutme" to view.getInputText()),
          5
        )
        // Runs the consumer on each emitted profile, then subscribes without handlers
        .doOnNext(SaveProfileConsumer(view))
        .subscribe()
        .let { view.addToDisposables(it) }
    }
  }
}
