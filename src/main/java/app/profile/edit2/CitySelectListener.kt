/*
 * Stores the picked entry of the list keyed by owner.owner.selectedIndustry into selectedJob; an
 * unknown key or index gives an empty string.
 */
package app.profile.edit2

import com.contrarywind.listener.OnItemSelectedListener

/**
 * Listener for job selection
 */
class CitySelectListener(
    private val owner: ProvinceCityPickerPage,
    private val cityMap: Map<String, List<String>>
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val cities = cityMap[owner.owner.selectedIndustry] ?: emptyList()
        owner.owner.selectedJob = cities.getOrNull(index) ?: ""
    }
}
