/*
 * Binds the fragment_shop_info_rp layout: a LinearLayout root with an ADSmartRefreshLayout, a
 * RecyclerView, a SearchView and a material TabLayout. Views come from either inflate overload or
 * from bind on an existing tree; bind checks the four children in a fixed order, throws naming the
 * first missing one, and otherwise builds a binding that keeps them in final fields.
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

public final class FragmentShopInfoRpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRp;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Reachable only from bind, which passes each view after confirming it is not null, so the
   * fields can be relied on as non-null.
   */
  private FragmentShopInfoRpBinding(@NonNull LinearLayout rootView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRp,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRp = rvRp;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopInfoRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopInfoRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never attaches there; attaching
    // happens below only when attachToParent is true, and a null parent would then fail on
    // addView.
    View root = inflater.inflate(R.layout.fragment_shop_info_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopInfoRpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // On each break, id keeps the ID just tried, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRp;
      // Looked up under rvRp; the layout must give its list that exact ID, or bind fails at this
      // step.
      RecyclerView rvRp = ViewBindings.findChildViewById(rootView, id);
      if (rvRp == null) {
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

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentShopInfoRpBinding((LinearLayout) rootView, refreshLayout, rvRp, searchView,
          tabLayout);
    }
    // Reached only when a lookup failed; getResourceName maps id to a readable name, such as
    // package:id/tabLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
