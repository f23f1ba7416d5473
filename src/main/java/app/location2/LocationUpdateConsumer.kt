/*
 * Saves every location it receives. It reports an empty one, stores the value in the in-memory
 * cache and in preferences with a timestamp, and, when constructed with true, posts it to the
 * server. The saved JSON and timestamp are what LocationObservable falls back to when a later
 * lookup fails.
 */
package app.location2

import android.util.Log
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.pref.AppPrefs
import app.push.util.newRequest
import app.sdk.monitor.Looker
import app.sdk.monitor.SentryMessageCapture
import app.state.AppCache
import io.reactivex.functions.Consumer
import com.blankj.utilcode.util.GsonUtils
import io.belvinor.android.core.source.Location

class LocationUpdateConsumer(private val saveToServer: Boolean) :
    Consumer<Location> {

    override fun accept(location: Location) {

        // A location counts as empty when every text field is blank and both coordinates are zero
        val isEmpty = location.district.isEmpty() && location.city.isEmpty() &&
            location.province.isEmpty() && location.country.isEmpty() &&
            location.lat == 0.0 && location.lng == 0.0 && location.coordType.isEmpty()
        // An empty location is still cached and saved below; besides that, it is sent to the
        // monitor when Looker is installed and passed to handleEmptyLocation.
        if (isEmpty) {
            val capture = SentryMessageCapture("get location is empty lng:${location.lng} lat:${location.lat}")
            if (Looker.installed) {
                capture.invoke()
            } else {
                Log.e("Looker", "Looker Not Installed!! when log")
            }
            AppUtils.handleEmptyLocation()
        }

        AppCache.location = location
        AppPrefs.locationJson.set(GsonUtils.toJson(location))
        // This timestamp drives the 24-hour age check in
        // LocationObservable.LocationEmitterConsumer.
        AppPrefs.locationUpdateTimeMills.set(System.currentTimeMillis())

        if (saveToServer) {
            // The upload subscription is not kept, so nothing here waits for or reacts to the
            // server reply.
            newRequest(NetworkHub, "/1.0/location/update")
                .addParam("location", location)
                .createRawCallObservable()
                .subscribe()
        }
    }
}
