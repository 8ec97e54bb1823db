/*
 * Binds the fragment_shop_mall layout, whose LinearLayout root holds a Banner, an ImageView, an
 * ADSmartRefreshLayout, a RecyclerView, a SearchView, a material TabLayout and a TitleBarLayout.
 * Either inflate overload builds the tree and passes it to bind, which finds the seven children by
 * ID in a fixed order and throws naming the first that is absent. On success the views are held in
 * final fields for the life of the binding, and getRoot gives back the root.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.youth.banner.Banner;

public final class FragmentShopMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; the view under this ID must be of that class,
   * since bind casts the lookup result to it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of the fields below is
   * null.
   */
  private FragmentShopMallBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivSwitch, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivSwitch = ivSwitch;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout parameters from parent but returns the
    // layout's own root; addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break leaves the block with id on the failed lookup and skips the return. For example,
    // with ivSwitch and titleView both absent, id holds R.id.ivSwitch when the block is left, so
    // only ivSwitch is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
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

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout.
      return new FragmentShopMallBinding((LinearLayout) rootView, banner, ivSwitch, refreshLayout,
          rvGoods, searchView, tabLayout, titleView);
    }
    // getResourceName turns the failed id into a package:id/name string for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
