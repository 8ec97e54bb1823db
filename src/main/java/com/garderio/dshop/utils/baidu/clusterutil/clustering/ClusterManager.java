/*
 * Keeps a list of items, and cluster() replaces all of its markers. Items are grouped greedily in
 * the order they were added: each joins the first cluster whose first item lies within 60dp on
 * screen, or else starts a new one. Marker clicks are routed back through the markers map to the
 * item or cluster listener. Items added or cleared appear only at the next cluster() call or the
 * next time the map stops moving.
 */
package com.garderio.dshop.utils.baidu.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.garderio.dshop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the items that lie within MAX_DISTANCE_DP of each other on screen and draws one marker per
 * group: a lone item shows its own icon, a group a circle with its count. Set as the map's marker
 * click and status change listener, it re-clusters when the map stops moving.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMapStatusChangeListener {
    /**
     * Screen distance in dp within which an item joins an existing cluster.
     */
    private static final int MAX_DISTANCE_DP = 60;
    /**
     * Diameter in dp of the drawn count circle.
     */
    private static final int CLUSTER_SIZE_DP = 40;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnGMapStatusChangedListener {
        void onGMapStatusChanged(MapStatus status);
    }

    private final Context context;
    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    /**
     * Maps each marker now on the map to its cluster. It is rebuilt on every cluster() call, so
     * clicks resolve to the current clusters.
     */
    private final Map<Marker, Cluster<T>> markers = new HashMap<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private OnGMapStatusChangedListener statusChangedListener;

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnGMapStatusChangedListener(OnGMapStatusChangedListener listener) {
        statusChangedListener = listener;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Regroups the items for the current map status and redraws their markers. */
    public void cluster() {
        // Old markers are removed and forgotten first, so onMarkerClick never matches a marker
        // from an earlier pass.
        for (Marker marker : markers.keySet()) marker.remove();
        markers.clear();
        Projection projection = map.getProjection();
        // 60dp in pixels, for example 180 at density 3.
        float maxDistance = MAX_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        List<Cluster<T>> clusters = new ArrayList<>();
        for (T item : items) {
            Point at = projection.toScreenLocation(item.getPosition());
            Cluster<T> near = null;
            for (Cluster<T> cluster : clusters) {
                Point centre = projection.toScreenLocation(cluster.position);
                // The distance is measured to the cluster's first item, so results depend on the
                // order items were added. Items 50dp left and 50dp right of a first item both join
                // it, though they are 100dp apart.
                if (Math.hypot(at.x - centre.x, at.y - centre.y) <= maxDistance) {
                    near = cluster;
                    break;
                }
            }
            if (near != null) near.items.add(item);
            else clusters.add(new Cluster<>(item));
        }
        for (Cluster<T> cluster : clusters) {
            BitmapDescriptor icon = cluster.items.size() == 1
                    ? cluster.items.get(0).getBitmapDescriptor() : countIcon(cluster.items.size());
            Bundle size = new Bundle();
            // The member count goes into the marker's extra info under "size".
            size.putInt("size", cluster.items.size());
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(cluster.position).icon(icon).anchor(0.5f, 0.5f)
                    .title(cluster.items.size() == 1 ? cluster.items.get(0).getTitle() : null).extraInfo(size));
            markers.put(marker, cluster);
        }
    }

    private BitmapDescriptor countIcon(int count) {
        // 40dp in pixels, for example 120 at density 3, used as both width and height.
        int size = Math.round(CLUSTER_SIZE_DP * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.main_color));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent centres the digits vertically on the circle.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markers.get(marker);
        // A marker not in the current map did not come from this pass, and false reports the click
        // as unhandled.
        if (cluster == null) return false;
        // A lone item goes to the item listener when one is set. Otherwise, and for every group,
        // the cluster listener decides.
        if (cluster.items.size() == 1 && itemClickListener != null) return itemClickListener.onClusterItemClick(cluster.items.get(0));
        return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Reclusters at the end of each pan or zoom, because screen distances change with the map
        // status.
        cluster();
        if (statusChangedListener != null) statusChangedListener.onGMapStatusChanged(status);
    }
}
