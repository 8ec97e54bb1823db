// Stand-in for Baidu Map's MarkerOptions (the map SDK can't be had here): describes a Marker for BaiduMap.addOverlay.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Bundle;
import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private final Marker marker = new Marker();

    public MarkerOptions position(LatLng position) {
        marker.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        marker.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        marker.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        marker.setAnchor(x, y);
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        marker.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        marker.extraInfo = extraInfo;
        return this;
    }

    /** Pins the marker to this view pixel whatever its position. */
    public MarkerOptions fixedScreenPosition(Point point) {
        marker.fixedScreenPosition = point;
        return this;
    }

    /**
     * Ignored here, unlike Baidu, where a flat marker lies on the map surface.
     */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    /**
     * Ignored here; in Baidu a draggable marker moves with a long-press drag.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    @Override
    Overlay create() {
        Marker m = new Marker();
        m.position = marker.position;
        m.icon = marker.icon;
        m.title = marker.title;
        m.setAnchor(marker.anchorX, marker.anchorY);
        m.zIndex = marker.zIndex;
        m.extraInfo = marker.extraInfo;
        m.fixedScreenPosition = marker.fixedScreenPosition;
        return m;
    }
}
