// Stands in for Tencent MTA's StatService (analytics): records nothing and sends nothing.
package com.tencent.stat;

import android.content.Context;

public class StatService {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onStop(Context context) {
    }
}
