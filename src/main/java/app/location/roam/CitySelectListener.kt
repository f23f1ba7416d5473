/*
 * Marks the roam location as changed whenever the city wheel's selection changes.
 */
package app.location.roam

import com.contrarywind.listener.OnItemSelectedListener

class CitySelectListener(private val fragment: RoamContainerFragment) : OnItemSelectedListener {
    public override fun onItemSelected(index: Int) {
        fragment.roamFragment.locationChanged = true
    }

}
