/*
 * On picking a province entry, stores it as selectedIndustry, resets selectedJob to that entry's
 * first city and reloads the second wheel with its cities at position 0.
 */
package app.profile.edit2

import app.profile.edit.adapter.StringListAdapter
import app.ui.binding.WheelPickerDialogBinding
import com.contrarywind.listener.OnItemSelectedListener

/**
 * Listener for industry selection; refreshes the job wheel
 */
class ProvinceSelectListener(
    private val owner: ProvinceCityPickerPage,
    private val binding: WheelPickerDialogBinding,
    private val provinces: List<String>,
    private val cityMap: Map<String, List<String>>
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        owner.owner.selectedIndustry = provinces.getOrNull(index) ?: ""
        // Reads the selectedIndustry set just above, so these lines depend on that order.
        owner.owner.selectedJob = cityMap[owner.owner.selectedIndustry]?.getOrNull(0) ?: ""
        // Update second wheel based on first
        val cities = cityMap[owner.owner.selectedIndustry] ?: emptyList()
        binding.wheelJob.adapter = StringListAdapter(cities)
        binding.wheelJob.currentItem = 0
    }
}
