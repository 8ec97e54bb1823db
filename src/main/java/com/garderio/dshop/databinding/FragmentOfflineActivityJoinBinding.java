/*
 * Binds the fragment_offline_activity_join layout, whose root is itself an ADSmartRefreshLayout
 * holding a RecyclerView and a TextView. inflate creates the view tree and passes the root to
 * bind. bind checks the two children in order and throws with the first absent id's resource name,
 * or else builds a binding in which rootView and refreshLayout are the same object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

public final class FragmentOfflineActivityJoinBinding implements ViewBinding {
  @NonNull
  private final ADSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActivityTotalJoin;

  private FragmentOfflineActivityJoinBinding(@NonNull ADSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull TextView tvActivityTotalJoin) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvActivityTotalJoin = tvActivityTotalJoin;
  }

  @Override
  @NonNull
  public ADSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offline_activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineActivityJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up, because
      // findChildViewById searches below rootView. This step sets no id and has no break, and a
      // root of another type throws ClassCastException here.
      ADSmartRefreshLayout refreshLayout = (ADSmartRefreshLayout) rootView;

      // id is reassigned before this lookup, so a missing tvActivityTotalJoin is reported under
      // its own name rather than recyclerView's.
      id = R.id.tvActivityTotalJoin;
      TextView tvActivityTotalJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTotalJoin == null) {
        break missingId;
      }

      // The same instance fills both rootView and refreshLayout, so getRoot() and refreshLayout
      // refer to one object.
      return new FragmentOfflineActivityJoinBinding((ADSmartRefreshLayout) rootView, recyclerView,
          refreshLayout, tvActivityTotalJoin);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/recyclerView or
    // id/tvActivityTotalJoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
