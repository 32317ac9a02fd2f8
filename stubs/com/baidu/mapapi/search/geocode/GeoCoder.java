// Stands in for the Baidu Map SDK's GeoCoder. There is no address database here; it answers from what it
// is given and from the position setting that LocationClient uses (system property dy.location,
// "lat,lng[,city[,district[,province]]]", default 39.915119,116.403963,北京市,东城区,北京市):
// - geocode: an address holding "lat,lng" gives that point; otherwise, an address or city naming the
//   setting's city (with or without its trailing 市) gives the setting's point; anything else is not found;
// - reverseGeoCode: a point within 50 km of the setting's point gives the setting's place names followed by
//   the point's coordinates, e.g. "北京市东城区 (39.915119, 116.403963)"; a point elsewhere gives the
//   coordinates alone.
// Answers are posted to the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoCoder {

    private static final String SETTING = "dy.location";
    private static final String DEFAULT_SETTING = "39.915119,116.403963,北京市,东城区,北京市";
    private static final double NEAR_METRES = 50000;
    private static final Pattern COORDINATES = Pattern.compile("(-?\\d{1,2}(?:\\.\\d+)?)\\s*,\\s*(-?\\d{1,3}(?:\\.\\d+)?)");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult(find(option.city, option.address));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(describe(option.location));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }

    private static LatLng find(String city, String address) {
        if (address != null) {
            Matcher m = COORDINATES.matcher(address);
            if (m.find()) {
                return new LatLng(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            }
        }
        String[] place = setting();
        String settingCity = place[2];
        if (settingCity == null) {
            return null;
        }
        String shortCity = settingCity.endsWith("市") ? settingCity.substring(0, settingCity.length() - 1) : settingCity;
        if (shortCity.length() == 0) {
            return null;
        }
        boolean named = (address != null && address.contains(shortCity)) || (city != null && city.contains(shortCity));
        return named ? new LatLng(Double.parseDouble(place[0]), Double.parseDouble(place[1])) : null;
    }

    private static String describe(LatLng point) {
        if (point == null) {
            return null;
        }
        String coordinates = String.format(Locale.US, "(%.6f, %.6f)", point.latitude, point.longitude);
        String[] place = setting();
        LatLng settingPoint = new LatLng(Double.parseDouble(place[0]), Double.parseDouble(place[1]));
        if (place[2] == null || DistanceUtil.getDistance(point, settingPoint) > NEAR_METRES) {
            return coordinates;
        }
        StringBuilder name = new StringBuilder();
        if (place[4] != null && !place[4].equals(place[2])) {
            name.append(place[4]);
        }
        name.append(place[2]);
        if (place[3] != null) {
            name.append(place[3]);
        }
        return name + " " + coordinates;
    }

    /** lat, lng, city, district, province of the setting (the last three may be null); the default when unset or unreadable. */
    private static String[] setting() {
        String[] place = parse(System.getProperty(SETTING));
        return place != null ? place : parse(DEFAULT_SETTING);
    }

    private static String[] parse(String setting) {
        if (setting == null) {
            return null;
        }
        String[] parts = setting.split(",");
        if (parts.length < 2) {
            return null;
        }
        String[] place = new String[5];
        for (int i = 0; i < place.length && i < parts.length; i++) {
            place[i] = parts[i].trim().length() == 0 ? null : parts[i].trim();
        }
        try {
            Double.parseDouble(place[0]);
            Double.parseDouble(place[1]);
        } catch (RuntimeException e) {
            return null;
        }
        return place;
    }
}
