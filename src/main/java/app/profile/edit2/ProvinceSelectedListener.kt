/*
 * When the province wheel settles on an index, loads that province's cities into the city wheel;
 * the index must lie within the fragment's provinceList.
 */
package app.profile.edit2

import app.ui.binding.WheelPickerBinding
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView

internal class ProvinceSelectedListener(
  private val fragment: HometownEditFragment,
  private val binding: WheelPickerBinding
) : OnItemSelectedListener {
  override fun onItemSelected(index: Int) {
    val code = fragment.provinceList[index].code
    val wheelCity: WheelView = binding.wheelCity
    fragment.loadCities(code, wheelCity)
  }
}
