// Stands in for the Baidu Location SDK's BDLocation: one position fix with its place names.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String province;
    private final String city;
    private final String district;

    /**
     * This constructor is package-private, so only LocationClient can make a fix. The Baidu SDK's
     * BDLocation also has public constructors.
     */
    BDLocation(double latitude, double longitude, float radius, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy of the fix in metres. */
    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Province, city and district in one string, the province left out when it is the city (e.g. "北京市东城区"); null without a city. */
    public String getAddrStr() {
        // This string is built here from province, city and district. In the Baidu SDK it is the
        // address the service returns, and it is null unless the option asked for an address.
        if (city == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (province != null && !province.equals(city)) {
            sb.append(province);
        }
        sb.append(city);
        if (district != null) {
            sb.append(district);
        }
        return sb.toString();
    }
}
