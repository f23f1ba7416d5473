/*
 * Rebuilds the birthday picker's month and day wheels after a selection change, so the current
 * year offers no month past now and the current month no day past today. Months are recomputed
 * first, because the day count reads the month wheel's new position. Each list is replaced in
 * place and its adapter recreated, and the old index is kept unless it now falls past the end.
 */
package app.profile.edit2

import app.profile.edit.adapter.StringListAdapter
import io.belvinor.match.databinding.FragmentEditBirthdayBinding
import java.util.Calendar
import app.push.util.replaceContents

class UpdateDatePickerAction(
  private val page: BirthdayEditFragment,
  private val binding: FragmentEditBirthdayBinding
) : Function0<Unit> {

  override fun invoke() {
    val calendar = Calendar.getInstance()
    val curMonth = calendar.get(Calendar.MONTH) + 1
    val curDay = calendar.get(Calendar.DAY_OF_MONTH)
    // Months are limited to the current one when the last (current) year is selected
    val selectedMonth = when (binding.wheelYear.currentItem == page.fragment.years.size - 1) {
      true -> curMonth
      false -> 12
    }

    val oldSelectedMonthItem = binding.wheelMonth.currentItem
    val months = page.fragment.numberRange(1, selectedMonth)
    page.fragment.months.replaceContents(months)

    binding.wheelMonth.adapter = StringListAdapter(page.fragment.months.mapTo(mutableListOf<String?>()) { "${it}月" })

    // E.g. in April, moving from October (index 9) to the current year leaves months up to "4" at
    // index 3, so 9 > 3 clamps the wheel to index 3.
    binding.wheelMonth.currentItem = when (oldSelectedMonthItem > page.fragment.months.indexOf(selectedMonth.toString())) {
      true -> curMonth - 1
      false -> oldSelectedMonthItem
    }

    // Last day of the selected month, or today when the current month is selected
    val newLastDayOfMonth = Calendar
      .getInstance()
      .apply { set(page.fragment.years[binding.wheelYear.currentItem].toInt(), (page.fragment.months[binding.wheelMonth.currentItem]).toInt() - 1, 1) }
      .also { it.roll(Calendar.DAY_OF_MONTH, false) }
      .let {
        when (binding.wheelYear.currentItem == page.fragment.years.size - 1) {
          true -> when (binding.wheelMonth.currentItem == page.fragment.months.size - 1) {
            true -> curDay
            false -> it.get(Calendar.DAY_OF_MONTH)
          }
          false -> it.get(Calendar.DAY_OF_MONTH)
        }
      }

    val oldSelectedDayItem = binding.wheelDay.currentItem
    val days = page.fragment.numberRange(1, newLastDayOfMonth)
    page.fragment.days.replaceContents(days)
    binding.wheelDay.adapter = StringListAdapter(page.fragment.days.mapTo(mutableListOf<String?>()) { "${it}日" })

    // E.g. day 31 (index 30) followed by a switch to February 2023: the last day, 28, sits at
    // index 27, so the wheel moves to index 27.
    binding.wheelDay.currentItem = when (oldSelectedDayItem > page.fragment.days.indexOf(newLastDayOfMonth.toString())) {
      true -> newLastDayOfMonth - 1
      false -> oldSelectedDayItem
    }
  }
}
