/*
 * Shows a confirm dialog warning that the birthday can change only once, and runs
 * SaveBirthdayAction only on confirmation.
 */
package app.profile.edit2

import app.guide.bubble.AppUtils

class BirthdaySaveDialogAction(
  private val page: BirthdayEditFragment
) : Function0<Unit> {
  override fun invoke() {
    AppUtils.showConfirmDialog(
      page.fragment.requireContext(), "是否确认保存？",
      "生日只能修改一次，请确认日期无误噢～", "确认",
      onConfirm = SaveBirthdayAction(page.fragment)
    )
  }
}
