/*
 * Binds the fragment_shop_dynamic layout: a LinearLayout root with an ADSmartRefreshLayout, a
 * RecyclerView and a TitleBarLayout found as children by id. inflate builds the tree and passes
 * its root to bind. bind requires all three ids, throws with the name of the first one missing,
 * and otherwise returns a binding holding the root and the three views.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class FragmentShopDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShopDynamic;

  @NonNull
  public final TitleBarLayout titleView;

  private FragmentShopDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShopDynamic,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvShopDynamic = rvShopDynamic;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the addView below attaches the view, and
    // with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_shop_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // As in the other bindings, id is set before each lookup so that a break leaves the missing
      // view's id for the message.
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvShopDynamic;
      RecyclerView rvShopDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvShopDynamic == null) {
        break missingId;
      }

      // titleView is checked last, so it is named in the exception only when refreshLayout and
      // rvShopDynamic were both found.
      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast runs after the three lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentShopDynamicBinding((LinearLayout) rootView, refreshLayout, rvShopDynamic,
          titleView);
    }
    // getResourceName turns the int into a readable package:type/entry name, for example one
    // ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
