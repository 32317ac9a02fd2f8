// Stand-in for RongCloud IMKit's io.rong.imkit.RLog: the kit's log, written to android.util.Log under
// the given tag.
package io.rong.imkit;

import android.util.Log;

public class RLog {
    private RLog() {
    }

    public static void d(Object caller, String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(Object caller, String tag, String msg) {
        Log.e(tag, msg);
    }
}
