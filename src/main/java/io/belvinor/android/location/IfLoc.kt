/*
 * Wraps the AMap location client in RxJava Observables, and init(context) must run first.
 * observeLocation rejects requests that lack permission or have no provider enabled; otherwise
 * each subscription registers a one-shot listener and calls requestLocation. requestLocation
 * either starts the single shared client or replays a recent cached fix. dispatchLocation hands
 * each result to the registered listeners. Disposing any subscription stops the shared client, and
 * ON_STOP destroys it so the next request builds a new one.
 */
package io.belvinor.android.location

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.location.AMapLocationCallback
import app.location.AMapLocationInfo
import app.sdk.contract.ConnectionListener
import app.sdk.contract.DeviceInfo
import app.sdk.core.location.error.LocationNotEnabledException
import app.sdk.core.location.error.NoLocationPermissionException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import java.util.HashSet
import io.reactivex.functions.Cancellable

object IfLoc : LifecycleObserver {

    private lateinit var context: Context
    /**
     * Only init sets this, and isGpsEnabled and isNetworkEnabled read it without the initialized
     * check, so calling them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager

    /**
     * requestLocation only reads this cache: it is reused when under 60 seconds old and its city
     * is non-empty.
     */
    var lastLocation: AMapLocation? = null
    private var initialized = false
    /**
     * Must run before the permission checks and observeLocation, whose check(initialized) throws
     * IllegalStateException otherwise.
     */
    fun init(context: Context) {
        initialized = true
        this.context = context
        // get system location management service
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Runs on first access, before the options below are built, and sets global AMap client
     * settings: the HTTPS protocol and no coordinate conversion library download.
     */
    init {
        // 启用 https 请求
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
        AMapLocationClientOption.setDownloadCoordinateConvertLibrary(false)
    }

    /**
     * Single fix in battery-saving mode with a 5000 ms HTTP timeout; this is also the fallback
     * when GPS is off or fine permission is missing.
     */
    private val onceOption = AMapLocationClientOption().also { option ->
        option.setOnceLocation(true)
        option.setHttpTimeOut(5000)
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
    }

    /**
     * Repeated fixes in high-accuracy mode, used only for continuous requests with GPS on and fine
     * permission granted.
     */
    private val continuousOption = AMapLocationClientOption().also { option ->
        option.setOnceLocation(false)
        option.setHttpTimeOut(5000)
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
    }

    /**
     * Every requestLocation call overwrites this, so the latest request's mode applies to the
     * shared client.
     */
    private var currentOption: AMapLocationClientOption = onceOption

    private var locationClient: AMapLocationClient? = null

    private val listeners = HashSet<ConnectionListener>()

    /**
     * A single shared cancellable, so disposing any one subscription stops the client for every
     * subscriber.
     */
    private object LocationStopAction : Cancellable {

        override fun cancel() {
            locationClient?.stopLocation()
        }
    }

    /**
     * Emits the first result and then completes, so each subscription gets at most one value even
     * in continuous mode. Because isReady is always true, dispatchLocation drops the listener
     * after that first call.
     */
    private class LocationCallback(
            private val emitter: ObservableEmitter<DeviceInfo>
    ) : ConnectionListener {

        override fun onResult(location: DeviceInfo) {
            with(emitter) {
                onNext(location)
                onComplete()
            }
        }

        override fun isReady(): Boolean = true
    }

    /**
     * The result 0 is PermissionChecker.PERMISSION_GRANTED.
     */
    fun hasCoarsePermission(): Boolean = check(initialized).run {
        PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
    }

    fun hasFinePermission(): Boolean = check(initialized).run {
        PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
    }

    fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
    }

    fun isNetworkEnabled(): Boolean {
        return locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    fun isLocationEnabled() = isGpsEnabled() || isNetworkEnabled()

    /**
     * Checks run in order: continuous needs fine permission, every request needs coarse
     * permission, then a provider must be on. For example, continuous=true with only coarse
     * permission yields NoLocationPermissionException. Observable.create is lazy, so no location
     * work starts until subscription.
     */
    fun observeLocation(continuous: Boolean): Observable<DeviceInfo> {
        check(initialized)
        return when {
            continuous && !hasFinePermission() -> {
                Observable.error<DeviceInfo>(NoLocationPermissionException())
            }
            !hasCoarsePermission() -> {
                Observable.error<DeviceInfo>(NoLocationPermissionException())
            }
            isLocationEnabled().not() -> {
                Observable.error<DeviceInfo>(LocationNotEnabledException())
            }
            else -> {
                Observable.create<DeviceInfo>(LocationSubscriber(continuous))
            }
        }
    }

    /** The same lookup as [observeLocation], by the name the home screen calls. */
    fun getLocation(continuous: Boolean): Observable<DeviceInfo> = observeLocation(continuous)

    private class LocationSubscriber(private val continuous: Boolean) : ObservableOnSubscribe<DeviceInfo> {

        override fun subscribe(emitter: ObservableEmitter<DeviceInfo>) {
            // The listener is added before requestLocation, so a cached fix dispatched
            // synchronously still reaches this emitter.
            LocationCallback(emitter).let { listener ->
                listeners += listener
                requestLocation(continuous)
            }
            emitter.setCancellable(LocationStopAction)
        }
    }

    /**
     * Finished listeners are collected during iteration and removed afterwards, so the set is
     * never modified mid-loop, which would throw ConcurrentModificationException. Listeners not
     * ready stay registered.
     */
    fun dispatchLocation(deviceInfo: DeviceInfo) {
        val iterator = listeners.iterator()
        val toRemove = HashSet<ConnectionListener>()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.onResult(deviceInfo)
            if (next.isReady()) {
                toRemove.add(next)
            }
        }
        listeners.removeAll(toRemove)
    }

    /**
     * Example: continuous with GPS on picks continuousOption, but a missing fine permission then
     * downgrades it to onceOption. The method returns early when no provider is on or coarse
     * permission is missing.
     */
    private fun requestLocation(continuous: Boolean) {
        currentOption = if (continuous && isGpsEnabled()) continuousOption else onceOption
        if (isLocationEnabled().not()) {
            return
        }
        // check permissions
        if (hasCoarsePermission().not()) {
            return
        } else {
            if (hasFinePermission().not()) {
                currentOption = onceOption
            }
        }
        (locationClient ?: AMapLocationClient(context).apply {
            setLocationListener(AMapLocationCallback(this))
            locationClient = this
        }).apply {
            setLocationOption(currentOption)
        }.let { client ->
            client.run {
                // a fresh cached location with a city is reused instead of locating again
                if (continuous || lastLocation == null
                    || System.currentTimeMillis() - lastLocation!!.time > 60 * 1000
                    || TextUtils.isEmpty(lastLocation!!.city)) {
                    startLocation()
                } else {
                    // This runs synchronously inside subscribe, so the new listener receives the
                    // fix at once and is then removed.
                    dispatchLocation(AMapLocationInfo(lastLocation!!))
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Stops and destroys the client and clears the field so requestLocation builds a fresh
        // one; registered listeners are kept.
        locationClient?.apply {
            stopLocation()
            onDestroy()
            IfLoc.locationClient = null
        }
    }
}
