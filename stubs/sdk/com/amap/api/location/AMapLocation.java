// Stand-in for the AMap location SDK's AMapLocation: an android.location.Location plus the address parts
// (here from Android's Geocoder) and the coordinate system (Android's providers give WGS84).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final String COORD_TYPE_WGS84 = "WGS84";

    private String coordType = COORD_TYPE_WGS84;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCoordType() {
        return coordType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country != null ? country : "";
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province != null ? province : "";
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city != null ? city : "";
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district != null ? district : "";
    }
}
