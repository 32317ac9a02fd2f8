// Stands in for the Baidu Location SDK's LocationClient. There is no device position here: the position
// comes from the Java system property dy.location, "lat,lng[,city[,district[,province]]]"
// (e.g. -Ddy.location=31.2304,121.4737,上海市,黄浦区), read at each fix; unset or unreadable, it is
// 39.915119,116.403963,北京市,东城区,北京市. A fix is posted to the main looper for every registered
// listener when the client starts and each time requestLocation() is called while it runs.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    static final String SETTING = "dy.location";
    static final String DEFAULT_SETTING = "39.915119,116.403963,北京市,东城区,北京市";
    /** Accuracy reported with every fix, in metres. */
    static final float RADIUS = 30f;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * The context is ignored.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is stored but never read. Its scan span, coordinate type and address settings
     * have no effect here, while the Baidu SDK repeats fixes at the scan span and applies the
     * other settings.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now; ignored while the client is stopped. */
    public void requestLocation() {
        if (started) {
            handler.post(deliver);
        }
    }

    /**
     * The position is never measured: every fix repeats the property's coordinates as given, with
     * the fixed RADIUS, and no coordinate conversion is done.
     */
    static BDLocation currentLocation() {
        String setting = System.getProperty(SETTING);
        if (setting != null && setting.trim().length() > 0) {
            BDLocation location = parse(setting);
            if (location != null) {
                return location;
            }
            Log.w("LocationClient", "unreadable " + SETTING + " \"" + setting + "\", using the default position");
        }
        return parse(DEFAULT_SETTING);
    }

    private static BDLocation parse(String setting) {
        String[] parts = setting.split(",");
        if (parts.length < 2) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            String city = part(parts, 2);
            String district = part(parts, 3);
            String province = part(parts, 4);
            return new BDLocation(latitude, longitude, RADIUS, province, city, district == null && city != null ? "" : district);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String part(String[] parts, int index) {
        if (index >= parts.length || parts[index].trim().length() == 0) {
            return null;
        }
        return parts[index].trim();
    }
}
