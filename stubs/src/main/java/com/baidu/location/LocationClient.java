// Stand-in for Baidu Location's LocationClient (the location service can't be had here): each start reports the position set in the system properties dshop.location.lat/lng, or a failed fix when they are unset.
package com.baidu.location;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /** Reports one fix; starting a started client does nothing until stop or restart. */
    public void start() {
        if (started) return;
        started = true;
        BDLocation location = locate();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
    }

    private static BDLocation locate() {
        try {
            return new BDLocation(BDLocation.TypeGpsLocation,
                    Double.parseDouble(System.getProperty("dshop.location.lat")),
                    Double.parseDouble(System.getProperty("dshop.location.lng")));
        } catch (NullPointerException | NumberFormatException e) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE);
        }
    }
}
