/*
 * Wraps the view_title_search layout: a LinearLayout root with a back container and icon, an
 * InputEditText search bar, a search TextView, an inner LinearLayout and a StatusView. inflate
 * produces the root and passes it to bind. bind fills seven fields, six from id lookups and one,
 * searchRoot, from the root itself. Construction happens only after every lookup succeeds;
 * otherwise bind throws NullPointerException naming the first id not found.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.InputEditText;
import com.yanzhenjie.sofia.StatusView;

public final class ViewTitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final InputEditText searchBar;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final StatusView viewStatus;

  private ViewTitleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flBack, @NonNull ImageView ivBack,
      @NonNull InputEditText searchBar, @NonNull LinearLayout searchRoot,
      @NonNull TextView tvSearch, @NonNull LinearLayout viewSearch,
      @NonNull StatusView viewStatus) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.searchBar = searchBar;
    this.searchRoot = searchRoot;
    this.tvSearch = tvSearch;
    this.viewSearch = viewSearch;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.view_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that could not be
    // found.
    int id;
    missingId: {
      // The back container is looked up as fl_back, unlike the other camel-case ids. Lookups go
      // fl_back, ivBack, searchBar, tvSearch, viewSearch, viewStatus, and only the first missing
      // one is reported.
      id = R.id.fl_back;
      RelativeLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.searchBar;
      InputEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // searchRoot is the same object as the root, so it needs no lookup or null check. No id is
      // set for this step.
      LinearLayout searchRoot = (LinearLayout) rootView;

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Example: if only viewSearch is missing, id holds R.id.viewSearch after the break. The
      // message then ends in ":id/viewSearch".
      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field. Both casts throw ClassCastException if
      // bind receives a view that is not a LinearLayout.
      return new ViewTitleSearchBinding((LinearLayout) rootView, flBack, ivBack, searchBar,
          searchRoot, tvSearch, viewSearch, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
