// Stand-in for Baidu Map's Projection (the map SDK can't be had here): a linear mapping between map and view pixels, centred on the map target (a zoom level's 256 dp a tile, as on a phone of any density).
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final LatLng target;
    private final double degreesPerPixel;
    private final int width, height;

    Projection(LatLng target, float zoom, int width, int height, float density) {
        this.target = target;
        this.degreesPerPixel = 360 / (256 * density * Math.pow(2, zoom));
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(width / 2.0 + (p.longitude - target.longitude) / degreesPerPixel),
                (int) Math.round(height / 2.0 - (p.latitude - target.latitude) / degreesPerPixel));
    }

    public LatLng fromScreenLocation(Point p) {
        return new LatLng(target.latitude - (p.y - height / 2.0) * degreesPerPixel,
                target.longitude + (p.x - width / 2.0) * degreesPerPixel);
    }
}
