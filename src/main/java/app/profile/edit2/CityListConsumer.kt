/*
 * Receives a loaded city list, copies it into the fragment's shared cityList, rebinds the city
 * wheel to it, then selects the user's saved city.
 */
package app.profile.edit2

import app.data.ObjectListAdapter
import app.data.location.City
import com.contrarywind.view.WheelView
import app.push.util.replaceContents
import io.reactivex.functions.Consumer

internal class CityListConsumer(private val fragment: HometownEditFragment, private val wheelView: WheelView) : Consumer<Any> {
   override fun accept(t: Any) {
      replaceContents(fragment.cityList, t as List<City>)
      wheelView.setAdapter(ObjectListAdapter(fragment.cityList))
      val city: String? = fragment.user?.hometown?.city
      // indexOfFirst gives -1 for a missing name, and max turns that into 0.
      val index: Int = if (city != null) Math.max(fragment.cityList.indexOfFirst { it.name == city }, 0) else 0
      wheelView.setCurrentItem(index)
   }
}
