// Stand-in for Baidu Location's BDAbstractLocationListener (the location service can't be had here): receives LocationClient's fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
