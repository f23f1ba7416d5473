package app.ui.anim

import app.data.ObjectListAdapter
import app.data.location.Province
import app.ui.binding.WheelDialogBinding
import io.belvinor.match.view.BottomHometownSelectorView
import io.reactivex.functions.Consumer
import app.push.util.replaceContents

/**
 * Fills the province wheel from a delivered list.
 */
class HometownListConsumer(
        private val binding: WheelDialogBinding,
        private val view: BottomHometownSelectorView
) : Consumer<List<Province>> {
    override fun accept(value: List<Province>) {
        view.provinceList.replaceContents(value)

        // A new adapter is built each time, so the selection goes back to the first province.
        binding.wheelProvince.adapter = ObjectListAdapter(view.provinceList)
        binding.wheelProvince.currentItem = 0
    }
}
