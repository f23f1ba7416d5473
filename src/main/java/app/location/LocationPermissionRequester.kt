package app.location

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import app.permissions.PermissionRequester

/** Asks for the location permission once the user agreed to tell the city (like button prompt). */
class LocationPermissionRequester(private val context: Context, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        PermissionRequester.of(fragment).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe()
    }
}
