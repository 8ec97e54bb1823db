/*
 * Binds the commerce trend layout, pairing a list with a refresh container under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks up recyclerView then
 * refreshLayout by id and throws a NullPointerException naming the first absent one, so callers
 * never receive a binding with a null field.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

/**
 * 商城 动态
 **/
public final class ActivityCommerceTrendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ADSmartRefreshLayout refreshLayout;

    private ActivityCommerceTrendBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommerceTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommerceTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only yields layout params, and attaching is the
        // explicit step below.
        View root = inflater.inflate(R.layout.activity_commerce_trend, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommerceTrendBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits with id holding the lookup that failed, for example R.id.refreshLayout
        // when only that view is absent.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCommerceTrendBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Reached only through a break; the id becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
