/*
 * Checks whether two calendars hold the same value for a given Calendar field.
 */
package app.chat.ui

import java.util.GregorianCalendar

class SameFieldPredicate(
    private val calendar: GregorianCalendar,
    private val now: GregorianCalendar
) : (Int) -> Boolean {
    /**
     * Example: if DAY_OF_YEAR is 45 in both calendars, the result is true.
     */
    override operator fun invoke(calendarField: Int) =
        calendar[calendarField] == now[calendarField]
}
