/*
 * Binds the fragment_commerce_member layout, with an ADSmartRefreshLayout, a RecyclerView, a
 * SearchView and a Material TabLayout under a LinearLayout root. inflate builds the tree, and bind
 * checks the four ids in turn, throwing a NullPointerException that names the first missing one,
 * before the private constructor stores them. Like the root field behind getRoot, the public
 * rootView field holds the layout root, taken from a cast in bind and not from an id.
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

import com.google.android.material.tabs.TabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.SearchView;

public final class FragmentCommerceMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives the root twice, as root and rootView, and stores both; bind passes the same object
   * for each.
   */
  private FragmentCommerceMemberBinding(@NonNull LinearLayout root,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCard, @NonNull SearchView searchView,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCommerceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies the root's layout params since the inflater never attaches;
    // a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_commerce_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast after the refreshLayout lookup, so a non-LinearLayout root is reported as
      // ClassCastException only once refreshLayout has been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // TabLayout is the last lookup, so its id is reported only when the other three views were
      // all present.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentCommerceMemberBinding((LinearLayout) rootView, refreshLayout, rootView1,
          rvCard, searchView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
