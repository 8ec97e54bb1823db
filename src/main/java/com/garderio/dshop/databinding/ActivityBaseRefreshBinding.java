/*
 * Binds the base refresh layout, exposing its list, refresh container and title bar as typed
 * fields. inflate builds the view tree from the layout resource and passes it to bind. bind finds
 * the three children by id in order (recyclerView, refreshLayout, title_view) and throws on the
 * first one absent, so a returned binding never holds a null field.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityBaseRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ADSmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarLayout titleView;

    private ActivityBaseRefreshBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
            @NonNull TitleBarLayout titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a non-null parent only supplies layout params here,
        // and attaching happens in the next step when requested.
        View root = inflater.inflate(R.layout.activity_base_refresh, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseRefreshBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip construction with id still holding that
        // lookup's id.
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

            id = R.id.title_view;
            TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a LinearLayout.
            return new ActivityBaseRefreshBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    titleView);
        }
        // Turns the failing id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
