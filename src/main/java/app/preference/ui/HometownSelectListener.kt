/*
 * Handles a picked hometown. If a filter with the same province is already in the view model's
 * hometownFilters, it shows a toast and leaves the list alone. Otherwise it appends the hometown,
 * publishes the new list and saves it through updatePreference.
 */
package app.preference.ui

import app.util.ToastUtils as Toasts
import io.belvinor.android.core.data.Hometown

class HometownSelectListener(private val owner: HometownAddLambda) :
    Function1<Hometown, Unit> {
    override fun invoke(hometown: Hometown) {
        val vm = owner.listObserver.owner.fragment.viewModel
        val address = vm.hometownFilters.value?.find { it.province == hometown.province }
        if (address != null) {
            Toasts.show("已经选过啦，换个位置试试吧！", 0)
        } else {
            // If the current value is null, newList is null too, and null is written back.
            val newList = vm.hometownFilters.value
                ?.toMutableList()
                .apply { this?.add(hometown) }
            vm.hometownFilters.value = newList
            vm.updatePreference(mapOf("hometownFilters" to vm.hometownFilters.value))
        }
    }
}
