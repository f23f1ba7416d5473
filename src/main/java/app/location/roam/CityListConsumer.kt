/*
 * Fills the city wheel from a loaded city list and preselects the user's stored roam city, falling
 * back to the first row.
 */
package app.location.roam

import app.data.location.City
import app.data.ObjectListAdapter
import app.push.util.replaceContents
import com.contrarywind.view.WheelView
import io.reactivex.functions.Consumer
import kotlin.math.max

class CityListConsumer(private val host: RoamLocationFragment, private val wheelView: WheelView) : Consumer<List<City>> {
    public override fun accept(it: List<City>) {
        replaceContents(host.cityList, it)
        wheelView.setAdapter(ObjectListAdapter(host.cityList))
        val city = host.user?.roamLocation?.city
        // indexOf gives -1 for a name not in the list and max turns that into 0; e.g. names [A, B]
        // with stored city C select row 0.
        val find = if (city != null) max(host.cityList.map { it.name }.indexOf(city), 0) else 0
        wheelView.setCurrentItem(find)
    }
}
