/*
 * Fills the province wheel from a loaded list and preselects the user's stored roam province. It
 * then loads that province's cities into the city wheel.
 */
package app.location.roam

import app.data.location.Province
import app.data.ObjectListAdapter
import app.push.util.replaceContents
import io.belvinor.match.databinding.FragmentEditLocationRoamBinding
import io.reactivex.functions.Consumer
import kotlin.math.max

class ProvinceListConsumer(private val fragment: RoamContainerFragment, private val binding: FragmentEditLocationRoamBinding) : Consumer<List<Province>> {
    public override fun accept(provinces: List<Province>) {
        val it = fragment.roamFragment
        replaceContents(it.provinceList, provinces)
        binding.wheelProvince.apply {
            setAdapter(ObjectListAdapter(it.provinceList))
            val province = it.user?.roamLocation?.province
            val find = if (province != null) max(it.provinceList.map { it.name }.indexOf(province), 0) else 0
            setCurrentItem(find)
            // Cities load for the row actually selected, so a stored province that is not in the
            // list loads the first province's cities.
            RoamLocationFragment.loadCityList(it, it.provinceList[find].code, binding.wheelCity)
        }
    }

}
