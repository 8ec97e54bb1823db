// Stand-in for MSA's MdidSdkHelper (the device-ID service can't be had here): answers "device not supported", so no OAID is ever given.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    /** MSA's INIT_ERROR_DEVICE_NOSUPPORT. */
    static final int DEVICE_NOT_SUPPORTED = 1008612;

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
