package app.ui.dialog2

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Locale

/** Hands the picked date on as "yyyy-MM-dd" (the month the picker gives is zero-based). */
class DateSetListener(private val callback: (String) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        callback(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
    }
}
