/*
 * Wraps the view_mall_top_search layout: a LinearLayout root with a back container, a divider
 * view, an InputEditText search bar, a search TextView and a StatusView. inflate produces the root
 * and passes it to bind. bind looks up each child by id in turn and constructs the binding only if
 * all five are present. Otherwise it throws NullPointerException naming the first id it failed to
 * find.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewMallTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flBack;

  @NonNull
  public final View line;

  @NonNull
  public final InputEditText searchBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final StatusView viewStatus;

  private ViewMallTopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flBack, @NonNull View line, @NonNull InputEditText searchBar,
      @NonNull TextView tvSearch, @NonNull StatusView viewStatus) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.line = line;
    this.searchBar = searchBar;
    this.tvSearch = tvSearch;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back the layout root itself. With attachToParent true,
    // the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_mall_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallTopSearchBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup. Whichever lookup fails therefore leaves its own id here
    // when the break jumps past the return.
    int id;
    missingId: {
      // Lookups run in the order flBack, line, searchBar, tvSearch, viewStatus. If several are
      // absent, only the first in this order is reported.
      id = R.id.flBack;
      RelativeLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.searchBar;
      InputEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A root of another type gives
      // ClassCastException, not the missing-view message.
      return new ViewMallTopSearchBinding((LinearLayout) rootView, flBack, line, searchBar,
          tvSearch, viewStatus);
    }
    // The resource name has the form package:type/entry. For example, if line is absent the
    // message reads "Missing required view with ID: com.garderio.dshop:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
