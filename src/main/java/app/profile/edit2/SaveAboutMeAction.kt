package app.profile.edit2

import i.g.a.a.j
import i.g.a.a.t

class SaveAboutMeAction(
  private val page: ProvinceCityPickerPage
) : Function0<Unit> {
  override fun invoke() {
    // The cast throws unless the page's fragment is a SelfIntroductionEditFragment.
    val view = page.fragment as SelfIntroductionEditFragment
    j.c(view.binding.inputField)
    // Empty text passes and is saved; only 1 to 9 characters are rejected.
    if (view.inputText.isNotEmpty() && view.inputText.length < 10) {
      t.a("至少输入10个字符", 0)
    } else {
      view.userViewModel
        .updateProfile(
          mapOf("aboutme" to view.inputText),
          5
        )
        // Runs the consumer on each emitted profile, then subscribes without handlers
        .h(SaveProfileConsumer(view), b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c)
        .o()
        .let { view.addToDisposables(it) }
    }
  }
}
