// Stand-in for sea_monster's com.sea_monster.common.ParcelUtils (shipped inside RongCloud IMLib): writes
// and reads a nullable String to and from a Parcel.
package com.sea_monster.common;

import android.os.Parcel;

public class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
