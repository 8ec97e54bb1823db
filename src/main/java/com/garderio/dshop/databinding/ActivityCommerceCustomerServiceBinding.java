/*
 * Binds the commerce customer-service layout, exposing its list and a top view along with the
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds recyclerView
 * then viewTopBg by id and throws naming the first one missing. The private root field, returned
 * by getRoot, and the public rootView field receive the same object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

/**
 * 商家客服
 **/
public final class ActivityCommerceCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View viewTopBg;

    private ActivityCommerceCustomerServiceBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
            @NonNull View viewTopBg) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCommerceCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommerceCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only shapes layout params, and the conditional addView
        // does the attaching.
        View root = inflater.inflate(R.layout.activity_commerce_customer_service, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommerceCustomerServiceBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the failed lookup's id, for example R.id.viewTopBg if only
        // that view is absent.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; the constructor
            // then gets this cast object as both root and rootView.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.viewTopBg;
            View viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            return new ActivityCommerceCustomerServiceBinding((ConstraintLayout) rootView,
                    recyclerView, rootView_, viewTopBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
