/*
 * Binds the collect-card layout: a tab bar, a frame container and a search view under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind looks up ctl_fun,
 * frameLayout and searchView in that order and throws a NullPointerException naming the first
 * missing one, so every field of a returned binding is non-null.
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
import com.garderio.dshop.ui.widget.SearchView;

public final class ActivityCollectCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTabLayout ctlFun;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SearchView searchView;

    private ActivityCollectCardBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTabLayout ctlFun, @NonNull FrameLayout frameLayout,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.ctlFun = ctlFun;
        this.frameLayout = frameLayout;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only shapes layout params because attachToRoot is false; adding the
        // view is the separate step below.
        View root = inflater.inflate(R.layout.activity_collect_card, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectCardBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits the block with id still holding the id that was not found.
        missingId: {
            id = R.id.ctl_fun;
            CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
            if (ctlFun == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException if the layout's top
            // element is another type.
            return new ActivityCollectCardBinding((LinearLayout) rootView, ctlFun, frameLayout,
                    searchView);
        }
        // getResourceName converts the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
