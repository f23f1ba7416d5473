/*
 * Works as a plain function: it asks for fine location permission through the fragment, shows a
 * toast if the request is refused, then runs a location lookup whose result is cached and, only
 * when permission was granted, uploaded. The subscription is bound to the fragment for automatic
 * disposal, and both callbacks are null, so no result reaches a caller.
 */
package app.location2

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import app.permissions.PermissionRequester
import app.push.util.bindAutoDisposeToFragment

class LocationPermissionAction @JvmOverloads constructor(
    private val context: Context,
    private val fragment: Fragment
) : () -> Unit {

    override fun invoke() {
        val disposable = PermissionRequester.of(fragment)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .doOnNext(LocationPermissionConsumer(null, fragment))
            .flatMap(LocationRequestMapper.MAPPER)
            .doOnNext(LocationCallbackConsumer(null))
            .subscribe()
        disposable.bindAutoDisposeToFragment(fragment)
    }
}
