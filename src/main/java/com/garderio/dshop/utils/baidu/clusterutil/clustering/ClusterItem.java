package com.garderio.dshop.utils.baidu.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * An item ClusterManager can place on the map alone or inside a Cluster.
 */
public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();

    /** The marker's title (a lone item's own). */
    String getTitle();
}
