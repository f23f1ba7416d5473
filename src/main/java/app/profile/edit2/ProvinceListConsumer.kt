/*
 * Receives the loaded provinces, stores them in the fragment's provinceList, binds the province
 * wheel, picks a starting province and loads that province's cities, so the city wheel fills only
 * after the provinces arrive.
 */
package app.profile.edit2

import app.data.ObjectListAdapter
import app.data.location.Province
import app.ui.binding.WheelPickerBinding
import app.push.util.replaceContents
import io.belvinor.android.core.data.Hometown
import io.belvinor.android.core.data.User
import io.reactivex.functions.Consumer

internal class ProvinceListConsumer(
  private val fragment: HometownEditFragment,
  private val binding: WheelPickerBinding
) : Consumer<Any> {
  override fun accept(t: Any) {
    replaceContents(fragment.provinceList, t as List<Province>)
    binding.wheelProvince.setAdapter(ObjectListAdapter(fragment.provinceList))

    val currentUser: User? = fragment.user
    var index: Int
    if (currentUser != null) {
      val hometown: Hometown? = currentUser.hometown
      if (hometown != null) {
        val province: String? = hometown.province
        if (province != null) {
          // A saved province missing from the list gives -1 from indexOfFirst, which max turns
          // into 0, the first province.
          index =
            Math.max(fragment.provinceList.indexOfFirst { it.name == province }, 0)
          binding.wheelProvince.setCurrentItem(index)
          val code = fragment.provinceList[index].code
          val wheelCity = binding.wheelCity
          fragment.loadCities(code, wheelCity)
          return
        }
      }
    }

    // With no user, hometown or province, the first province is picked; an empty list makes the
    // code lookup throw.
    index = 0
    binding.wheelProvince.setCurrentItem(index)
    val code = fragment.provinceList[index].code
    val wheelCity = binding.wheelCity
    fragment.loadCities(code, wheelCity)
  }
}
