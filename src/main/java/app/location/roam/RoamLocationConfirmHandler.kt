/*
 * Logs the selected roam location and posts it to the roam endpoint, bound to the host's context.
 * On success it hands the response to RoamLocationSaver, and the subscription is kept in the
 * host's disposables.
 */
package app.location.roam

import android.view.View
import app.guide.bubble.bindContext
import app.guide.bubble.trackEvent
import app.match.track.LocationBlock
import app.net.NetworkHub
import app.push.util.newRequest as buildRequest
import io.belvinor.android.core.data.Location

class RoamLocationConfirmHandler(private val container: RoamContainerFragment) : Function1<View, kotlin.Unit> {
    public override fun invoke(it: View): kotlin.Unit {
        val host = container.roamFragment
        // Captured before the request, so RoamLocationSaver stores this value.
        var location: Location = host.currentSelectedLocation
        trackEvent(host, "confirm_roam_location_click", LocationBlock(location))
        bindContext(buildRequest(NetworkHub, "/1.0/location/roam").apply { addParam("location", host.currentSelectedLocation) }.asObservable(), host.obtainContext()).doOnNext(RoamLocationSaver(host, location)).subscribe().let(host::addToDisposables)
    }

}
