// Stand-in for Baidu Map's BaiduMap (no map tiles can be had here): keeps the status, the overlays and the listeners, and calls them once loaded, on status changes and on MapView's taps and drags.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Overlay> overlays = new ArrayList<>();
    private final MapView view;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener clickListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(MapView view, MapStatus start) {
        this.view = view;
        if (start != null) apply(MapStatusUpdateFactory.newMapStatus(start));
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag in this stub, unlike Baidu, where enabling it turns on the layer that
     * draws the device's location on the map.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 4;
    }

    public MapStatus getMapStatus() {
        Projection p = getProjection();
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(p.fromScreenLocation(new Point(0, view.getHeight())))
                .include(p.fromScreenLocation(new Point(view.getWidth(), 0))).build();
        return new MapStatus(target, zoom, bound);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus old = getMapStatus();
        apply(update);
        notifyChange(old, true);
    }

    /** Moves at once: there is no animation to wait for. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * durationMs is ignored and the map jumps at once, unlike Baidu, which animates the change
     * over that many milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> found = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && ((Marker) o).position != null && bounds.contains(((Marker) o).position)) found.add((Marker) o);
        }
        return found;
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
    }

    /** Once loaded, the map reports it and then its place, as a status change. */
    void loaded() {
        if (loadedCallback != null) loadedCallback.onMapLoaded();
        notifyChange(getMapStatus(), true);
    }

    /** Drag by (dx, dy) view pixels; first starts a change, MapView ends it with panEnd. */
    void pan(float dx, float dy, boolean first) {
        MapStatus old = getMapStatus();
        target = getProjection().fromScreenLocation(new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy)));
        notifyChange(first ? old : null, false);
    }

    void panEnd() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(getMapStatus());
    }

    /** A tap goes to the topmost marker under it, or else to the map click listener. */
    void tap(int x, int y) {
        Projection p = getProjection();
        Marker hit = null;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker) || (hit != null && hit.zIndex > o.zIndex)) continue;
            Marker m = (Marker) o;
            Bitmap icon = m.icon == null ? null : m.icon.bitmap(view.getContext());
            if (icon == null || (m.position == null && m.fixedScreenPosition == null)) continue;
            Point at = m.fixedScreenPosition != null ? m.fixedScreenPosition : p.toScreenLocation(m.position);
            float left = at.x - icon.getWidth() * m.anchorX, top = at.y - icon.getHeight() * m.anchorY;
            if (x >= left && x < left + icon.getWidth() && y >= top && y < top + icon.getHeight()) hit = m;
        }
        if (hit != null) {
            if (markerListener != null) markerListener.onMarkerClick(hit);
        } else if (clickListener != null) {
            clickListener.onMapClick(p.fromScreenLocation(new Point(x, y)));
        }
    }

    private void apply(MapStatusUpdate u) {
        if (u.bounds != null) {
            target = u.bounds.getCenter();
            double perPixel = Math.max((u.bounds.northeast.latitude - u.bounds.southwest.latitude) / view.getHeight(),
                    (u.bounds.northeast.longitude - u.bounds.southwest.longitude) / view.getWidth());
            if (perPixel > 0 && !Double.isInfinite(perPixel)) zoom = (float) (Math.log(360 / (256 * view.getResources().getDisplayMetrics().density * perPixel)) / Math.log(2));
        }
        if (u.target != null) target = u.target;
        if (!Float.isNaN(u.zoom)) zoom = u.zoom;
        zoom = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), zoom + u.zoomBy));
    }

    private void notifyChange(MapStatus old, boolean finish) {
        if (statusListener == null) return;
        // Only the one-argument onMapStatusChangeStart is called here; Baidu also calls the
        // overload whose reason tells gestures from API animations.
        if (old != null) statusListener.onMapStatusChangeStart(old);
        MapStatus now = getMapStatus();
        statusListener.onMapStatusChange(now);
        if (finish) statusListener.onMapStatusChangeFinish(now);
    }
}
