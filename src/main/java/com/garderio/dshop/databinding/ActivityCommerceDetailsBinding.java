/*
 * Binds the commerce details layout: a tab bar and a frame container in a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind resolves commonTabLayout and then frameLayout
 * by id and throws a NullPointerException naming the first one absent, so a returned binding has
 * both fields set.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;

/**
 * 商城详情页
 **/
public final class ActivityCommerceDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivityCommerceDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.commonTabLayout = commonTabLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommerceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommerceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params, and attaching happens in
        // the optional addView.
        View root = inflater.inflate(R.layout.activity_commerce_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommerceDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to its id; with both views missing,
        // commonTabLayout is reported because it is checked first.
        missingId: {
            id = R.id.commonTabLayout;
            CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTabLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ActivityCommerceDetailsBinding((LinearLayout) rootView, commonTabLayout,
                    frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
