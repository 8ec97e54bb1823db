/*
 * An image view that serves as a ClusterItem. Its position comes from setmLatLng, its title from
 * the card, and its marker icon is a snapshot of the view itself. Set the card and the position
 * before the manager clusters.
 */
package com.garderio.dshop.utils.baidu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.garderio.dshop.bean.UserCardBean;
import com.garderio.dshop.utils.baidu.clusterutil.clustering.ClusterItem;

/**
 * A card's map marker: shows the card's image and is drawn into the marker icon at its position.
 */
public class GBaiduMakerView extends AppCompatImageView implements ClusterItem {
    private UserCardBean info;
    private LatLng mLatLng;

    public GBaiduMakerView(Context context) {
        super(context);
    }

    public UserCardBean getInfo() {
        return info;
    }

    public void setInfo(UserCardBean info) {
        this.info = info;
    }

    public void setmLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    public void setDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public String getTitle() {
        // Falls back to the user name when the company name is empty; info must already be set.
        return info.getCompanyName().isEmpty() ? info.getUserName() : info.getCompanyName();
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Renders the view as it is now, so setDrawable must come before the icon is built.
        return BitmapDescriptorFactory.fromView(this);
    }
}
