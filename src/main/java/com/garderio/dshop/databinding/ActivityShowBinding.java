/*
 * Wraps the views of R.layout.activity_show in typed fields. The inflate overloads build the tree
 * and pass it to bind, which looks up each required child in turn and builds the binding only when
 * all are present. The top-level view is a FrameLayout returned by getRoot, while the public
 * rootView field is a separate LinearLayout found by its own id. A missing view ends binding with
 * a NullPointerException that carries its resource name.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.SearchView;

public final class ActivityShowBinding implements ViewBinding {
  /**
   * Top-level FrameLayout returned by getRoot; it is a different object from the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FloatingActionButton fabMyPublish;

  @NonNull
  public final FloatingActionButton fabShow;

  @NonNull
  public final FloatingActionMenu menuPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityShowBinding(@NonNull FrameLayout rootView_,
      @NonNull FloatingActionButton fabMyPublish, @NonNull FloatingActionButton fabShow,
      @NonNull FloatingActionMenu menuPublish, @NonNull RecyclerView recyclerView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.fabMyPublish = fabMyPublish;
    this.fabShow = fabShow;
    this.menuPublish = menuPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error message names the first view that was missing.
    int id;
    // A null from any lookup breaks here and skips the constructor entirely, so a partly bound
    // instance is never created.
    missingId: {
      id = R.id.fabMyPublish;
      FloatingActionButton fabMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (fabMyPublish == null) {
        break missingId;
      }

      id = R.id.fabShow;
      FloatingActionButton fabShow = ViewBindings.findChildViewById(rootView, id);
      if (fabShow == null) {
        break missingId;
      }

      id = R.id.menuPublish;
      FloatingActionMenu menuPublish = ViewBindings.findChildViewById(rootView, id);
      if (menuPublish == null) {
        break missingId;
      }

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

      // Unlike the top-level view, this LinearLayout has to be found by the id rootView; if it is
      // absent, binding fails like any other missing view.
      id = R.id.rootView;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a FrameLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityShowBinding((FrameLayout) rootView, fabMyPublish, fabShow, menuPublish,
          recyclerView, refreshLayout, root, searchView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
