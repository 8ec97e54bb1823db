// Stand-in for Baidu Search's GeoCoder (the search service can't be had here): a reverse lookup answers at once with the
// nearest district of districts.csv whose centre lies within REACH_METERS of the point, else not found; a forward lookup finds nothing.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A point farther than REACH_METERS from every listed centre gets RESULT_NOT_FOUND, whereas
 * Baidu's service answers for any point it covers.
 */
public class GeoCoder {
    /** How far from a district's centre a point still counts as lying in it. */
    static final double REACH_METERS = 20_000;
    private static List<String[]> districts;

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void geocode(GeoCodeOption option) {
        if (listener != null) listener.onGetGeoCodeResult(new GeoCodeResult());
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        String[] nearest = null;
        double best = REACH_METERS;
        for (String[] d : districts()) {
            // Only the point of the option is read; its radius, which Baidu uses for nearby points
            // of interest, has no effect here.
            double meters = distance(option.location, Double.parseDouble(d[0]), Double.parseDouble(d[1]));
            if (meters <= best) {
                best = meters;
                nearest = d;
            }
        }
        if (nearest != null) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.location = option.location;
            result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
            result.addressDetail.province = nearest[2];
            result.addressDetail.city = nearest[3];
            result.addressDetail.district = nearest[4];
            // The street stays empty, where Baidu fills in the street name.
            result.addressDetail.street = "";
            result.adcode = Integer.parseInt(nearest[5]);
            result.address = (nearest[2].equals(nearest[3]) ? "" : nearest[2]) + nearest[3] + nearest[4];
        }
        if (listener != null) listener.onGetReverseGeoCodeResult(result);
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, double latitude, double longitude) {
        double dLat = Math.toRadians(latitude - a.latitude), dLng = Math.toRadians(longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static synchronized List<String[]> districts() {
        if (districts == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    GeoCoder.class.getResourceAsStream("districts.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split(","));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            districts = rows;
        }
        return districts;
    }

    public void destroy() {
        listener = null;
    }
}
