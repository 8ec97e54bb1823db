/*
 * Wraps the view_refresh layout, whose root is an ADSmartRefreshLayout holding a RecyclerView.
 * bind finds the RecyclerView by id and exposes the root twice, as getRoot and as refreshLayout.
 * inflate routes through bind, so the list view is present in every binding.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

public final class ViewRefreshBinding implements ViewBinding {
  @NonNull
  private final ADSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  private ViewRefreshBinding(@NonNull ADSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ADSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the ADSmartRefreshLayout root. A true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshBinding bind(@NonNull View rootView) {
    int missingId;
    missingId: {
      // The RecyclerView is the only child looked up; a layout without it ends in
      // NullPointerException naming recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        missingId = R.id.recyclerView;
        break missingId;
      }
      // refreshLayout is the root itself, cast rather than searched for by id, so refreshLayout
      // and getRoot return the same object.
      ADSmartRefreshLayout refreshLayout = (ADSmartRefreshLayout) rootView;

      // If bind is handed a view that is not an ADSmartRefreshLayout, the cast above fails first
      // with ClassCastException.
      return new ViewRefreshBinding((ADSmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
