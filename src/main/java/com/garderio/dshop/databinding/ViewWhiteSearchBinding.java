/*
 * Wraps the view_white_search layout: a LinearLayout root holding an InputEditText search bar and
 * a search TextView. The root is exposed both through getRoot and as searchRootView. inflate
 * passes the new root to bind, which finds the two children by id and throws NullPointerException
 * naming the first that is absent.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.InputEditText;

public final class ViewWhiteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputEditText searchBar;

  @NonNull
  public final LinearLayout searchRootView;

  @NonNull
  public final TextView tvSearch;

  private ViewWhiteSearchBinding(@NonNull LinearLayout rootView,
      @NonNull InputEditText searchBar, @NonNull LinearLayout searchRootView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchRootView = searchRootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhiteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhiteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind expects. Attaching is done
    // afterwards only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_white_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhiteSearchBinding bind(@NonNull View rootView) {
    // Assigned just before each break, so the code after the block knows which of the two lookups
    // failed.
    int missingId;
    missingId: {
      InputEditText searchBar = ViewBindings.findChildViewById(rootView, R.id.searchBar);
      if (searchBar == null) {
        missingId = R.id.searchBar;
        break missingId;
      }
      // The root is cast and stored as searchRootView without a lookup. This step can only fail
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout searchRootView = (LinearLayout) rootView;

      // Checked after searchBar. If both children are absent, the message names searchBar.
      TextView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tvSearch);
      if (tvSearch == null) {
        missingId = R.id.tvSearch;
        break missingId;
      }

      return new ViewWhiteSearchBinding((LinearLayout) rootView, searchBar, searchRootView,
          tvSearch);
    }
    // For example, a layout without tvSearch produces a message ending in ":id/tvSearch".
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
