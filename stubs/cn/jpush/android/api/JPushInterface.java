// Stands in for JPush's JPushInterface (push service). No push service runs here; getRegistrationID
// gives the app a stable registration id of its own: made once at random and kept in the app's
// SharedPreferences file "jpush_stand_in".
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY = "registration_id";

    /**
     * Unlike the JPush SDK, whose id is assigned by the JPush server once the device registers,
     * this stub makes a 19-character random id on the device and keeps it.
     */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
