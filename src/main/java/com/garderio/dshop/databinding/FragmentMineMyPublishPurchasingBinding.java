/*
 * Gives typed access to the publish-purchasing list layout: a LinearLayout root containing a list,
 * a pull-to-refresh layout and a search view. Here `refreshLayout` is found as a descendant rather
 * than being the root. `bind` therefore performs three lookups, stops at the first missing one,
 * and reports its resource name.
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
import com.garderio.dshop.ui.widget.SearchView;

public final class FragmentMineMyPublishPurchasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  private FragmentMineMyPublishPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMyPublishPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMyPublishPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always attaches false, and the root is added by hand below. With
    // attachToParent true this needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_my_publish_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMyPublishPurchasingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // `recyclerView` is checked first, then `refreshLayout`, then `searchView`. When the block
    // breaks, `id` holds whichever was assigned last.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This is found by id, not by casting the root. A view with this id but of another type
      // fails with ClassCastException at this assignment.
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new FragmentMineMyPublishPurchasingBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, searchView);
    }
    // Converts the failed id to its full resource name, for example one ending in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
