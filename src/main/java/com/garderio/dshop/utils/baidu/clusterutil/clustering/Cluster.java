package com.garderio.dshop.utils.baidu.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items drawn as one marker, placed at the position of the first item.
 */
public class Cluster<T extends ClusterItem> {
    final LatLng position;
    final List<T> items = new ArrayList<>();

    Cluster(T first) {
        position = first.getPosition();
        items.add(first);
    }

    public Collection<T> getItems() {
        return items;
    }
}
