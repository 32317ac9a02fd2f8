// Stands in for LiteHttp's HttpLog (com.litesuits.http.log): writes to android.util.Log.
package com.litesuits.http.log;

import android.util.Log;

public class HttpLog {

    private static final String TAG = "HttpLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
