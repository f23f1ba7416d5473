// Stand-in for the AMap location SDK's AMapLocationClient: the fix comes from Android's LocationManager (the
// freshest last known location, else the next update of the providers), its address from Android's Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) stopLocation();
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (locationManager == null || started) return;
        try {
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
            }
            if (last != null && option.isOnceLocation()) {
                deliver(last);
                return;
            }
            started = true;
            // Only one provider is followed here. Battery_Saving takes network and every other
            // mode takes GPS, falling back to passive when that provider is off. AMap's
            // Hight_Accuracy mode combines GPS and network.
            String provider = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            if (!locationManager.getProviders(true).contains(provider)) provider = LocationManager.PASSIVE_PROVIDER;
            // The interval is fixed at 2000 ms, where the AMap client takes it from the option.
            locationManager.requestLocationUpdates(provider, 2000L, 0f, updates, Looper.getMainLooper());
            if (last != null) deliver(last);
        } catch (SecurityException e) {
            // Without location permission nothing reaches the listener, where the AMap client
            // delivers a location carrying an error code.
            started = false;
        }
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.setCountry(address.getCountryName());
                    result.setProvince(address.getAdminArea());
                    result.setCity(address.getLocality());
                    result.setDistrict(address.getSubLocality());
                }
            } catch (Exception e) {
                // no address: the fix is still delivered
            }
        }
        if (listener != null) listener.onLocationChanged(result);
    }
}
