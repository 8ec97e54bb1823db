// Stand-in for Baidu Search's ReverseGeoCodeResult (the search service can't be had here): a result with no address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province, city, district, street;
    }

    public LatLng getLocation() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public int getAdcode() {
        return 0;
    }

    public AddressComponent getAddressDetail() {
        return null;
    }
}
