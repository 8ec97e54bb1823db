/*
 * Starts the MdidSdk device-identifier lookup and passes the resulting OAID to a callback supplied
 * by the caller. getDeviceIds initializes the SDK with this object as its listener. The SDK
 * reports back through OnSupport, which stores the support result in a static flag that
 * isSupported reads.
 */
package com.garderio.dshop.helper;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _Listener;

    /**
     * Static, so one value is shared by every instance; it stays false until OnSupport sets it.
     */
    private static boolean IS_SUPPORTED = false;

    public MiitHelper(AppIdsUpdater callBack) {
        _Listener = callBack;
    }

    public void getDeviceIds(Context cxt) {
        System.currentTimeMillis();

        int result = CallFromReflect(cxt);
        System.currentTimeMillis();
        // Each listed return code forces the flag to false; any other code leaves it unchanged.
        if (result == 1008612) {
            IS_SUPPORTED = false;
        }else if (result == 1008613) {
            IS_SUPPORTED = false;
        }else if (result == 1008611) {
            IS_SUPPORTED = false;
        }else if (result == 1008614) {
            IS_SUPPORTED = false;
        }else if (result == 1008615) {
            IS_SUPPORTED = false;
        }
        Log.d(getClass().getSimpleName(), "return value: " + result);

    }

    // 反射调用
    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);

    }

    // 直接调用
    private int DirectCall(Context cxt)
    {
        return new MdidSdk().InitSdk(cxt,this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier returns before the flag or the callback is touched, so neither changes.
        if (_supplier == null){
            return;
        }
        IS_SUPPORTED = isSupport;
        if (_Listener != null) {
            _Listener.onOAIDAvalid(_supplier.getOAID());
        }
    }

    public interface AppIdsUpdater {
        void onOAIDAvalid(String oaid);
    }

    public static boolean isSupported() {
        return IS_SUPPORTED;
    }
}
