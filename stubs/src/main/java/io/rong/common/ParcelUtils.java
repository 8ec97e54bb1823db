// Stand-in for RongCloud's ParcelUtils: writes and reads a String in a Parcel.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }
}
