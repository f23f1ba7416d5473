/*
 * Lets the user pick a birthday on three wheels (year, month, day) and save it to the profile. On
 * view creation it parses the stored birthday as yyyy-MM-dd and falls back to the current date
 * when it is missing or unparsable. It then fills the year, month and day lists and positions each
 * wheel; changing the year or month reruns UpdateDatePickerAction to refresh the days.
 * selectedBirthday turns the wheel positions back into a date string. hasToolbar compares that
 * string with the stored value to report dirty state, and the footer's confirm runs
 * BirthdaySaveDialogAction.
 */
package app.profile.edit2

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.profile.edit.adapter.StringListAdapter
import app.push.util.replaceContents
import unnamed.CallbackListenerAdapter
import app.ui.panel.FooterPanel
import app.ui.panel.ToolbarPanel
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.match.databinding.FragmentEditBirthdayBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 个人资料生日修改页
 */
@SuppressLint("SimpleDateFormat")
class BirthdayEditFragment : BaseBindingFragment<FragmentEditBirthdayBinding>() {

    /**
     * Plain unpadded number strings backing the three wheels; a wheel's current index is looked up
     * directly in these lists, so each list must stay in step with its adapter.
     */
    internal val years = ArrayList<String>()
    internal val months = ArrayList<String>()
    internal val days = ArrayList<String>()
    internal val viewModel by viewModels<ProfileViewModel>()
    private val user = UserSession.holder.get().user

    override fun getBindingInflater() = FragmentEditBirthdayBinding::inflate

    override fun unspecifiedPageName(): PageName {
        return PageName.PROFILE_BIRTHDAY
    }

    /**
     * Any difference from the stored birthday counts as a change, including a null stored value.
     * The dirty flag is pushed to AppUtils before the result is returned.
     */
    override fun hasToolbar(): Boolean {
        return selectedBirthday()
            .run {
                val changed = this != user?.birthday
                AppUtils.updateDirtyState(this@BirthdayEditFragment, changed)
                changed
            }
    }

    override fun getViewCreatedCallback(): (FragmentEditBirthdayBinding.() -> Unit)? = {
        ToolbarPanel(fragment = this@BirthdayEditFragment, binding = layAppbar).apply {
            hideSaveButton()
        }
        FooterPanel(layFooter).apply {
            hideDeleteButton()
            setOnConfirm(BirthdaySaveDialogAction(this@BirthdayEditFragment))
        }

        AppUtils.configureWheel(wheelYear)
        AppUtils.configureWheel(wheelMonth)
        AppUtils.configureWheel(wheelDay)

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = try {
            // A null birthday becomes an empty string, which fails to parse, so the wheels start
            // at today's date.
            sdf.parse(user?.birthday ?: "")
        } catch (e: ParseException) {
            null
        } ?: Date()
        val cal = Calendar.getInstance().apply { time = date }
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]

        // 年
        val minYear = 1966
        val maxYear = Calendar.getInstance()[Calendar.YEAR] - 18
        years.replaceContents(numberRange(minYear, maxYear - minYear + 1))
        wheelYear.adapter = StringListAdapter(years.map { "${it}年" })
        wheelYear.currentItem = years.indexOf(year.coerceIn(minYear, maxYear).toString())

        // 月
        months.replaceContents(numberRange(1, 12))
        wheelMonth.adapter = StringListAdapter(months.map { "${it}月" })
        wheelMonth.currentItem = months.indexOf(month.toString())

        // 日
        val updateDatePicker = UpdateDatePickerAction(this@BirthdayEditFragment, this)
        updateDatePicker()
        wheelDay.currentItem = days.indexOf(day.toString())

        wheelYear.setOnItemSelectedListener(CallbackListenerAdapter(updateDatePicker, 0))
        wheelMonth.setOnItemSelectedListener(CallbackListenerAdapter(updateDatePicker, 1))

        AppUtils.bindDivider(wheelBackground, wheelYear)
    }

    override fun onCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds the yyyy-MM-dd form that is parsed on view creation, padding month and day to two
     * digits; year "1990", month 3 and day 7 give "1990-03-07", so an untouched selection equals
     * the stored value.
     */
    internal fun selectedBirthday(): String {
        val month = months[binding.wheelMonth.currentItem].toInt()
        val day = days[binding.wheelDay.currentItem].toInt()
        return "${years[binding.wheelYear.currentItem]}-${if (month < 10) "0" else ""}$month-${if (day < 10) "0" else ""}$day"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // count consecutive numbers starting at start, as strings
    internal fun numberRange(start: Int, count: Int): List<String> {
        val list = ArrayList<String>()
        for (i in start until start + count) {
            list.add(i.toString())
        }
        return list
    }
}
