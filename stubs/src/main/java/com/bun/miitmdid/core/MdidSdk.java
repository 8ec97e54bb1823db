// Stand-in for MSA's MdidSdk (the device-ID service can't be had here): answers "device not supported", as MdidSdkHelper does.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.supplier.IIdentifierListener;

public class MdidSdk {
    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, true, listener);
    }
}
