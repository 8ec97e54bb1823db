/*
 * Wraps a layout whose ConstraintLayout root is the only view exposed, so there are no child
 * fields to resolve. inflate builds the tree and passes it to bind, which checks the root for null
 * and casts it, so no lookup by id can fail here.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garderio.dshop.R;

/**
 * 商城成交变化趋势
 **/
public final class ActivityCommerceBusinessChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCommerceBusinessChartBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommerceBusinessChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommerceBusinessChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params since attachToRoot is false; addView below attaches
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_commerce_business_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommerceBusinessChartBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityCommerceBusinessChartBinding((ConstraintLayout) rootView);
    }
}
