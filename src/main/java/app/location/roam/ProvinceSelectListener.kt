/*
 * Reloads the city wheel for a picked province and flags the location as changed.
 */
package app.location.roam

import io.belvinor.match.databinding.FragmentEditLocationRoamBinding
import com.contrarywind.listener.OnItemSelectedListener

class ProvinceSelectListener(private val fragment: RoamContainerFragment, private val binding: FragmentEditLocationRoamBinding) : OnItemSelectedListener {
    public override fun onItemSelected(index: Int) {
        val roamFragment = fragment.roamFragment
        // The wheel index maps straight into provinceList, the list its adapter was built from.
        RoamLocationFragment.loadCityList(roamFragment, roamFragment.provinceList[index].code, binding.wheelCity)
        fragment.roamFragment.locationChanged = true
    }

}
