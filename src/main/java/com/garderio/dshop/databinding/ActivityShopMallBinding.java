/*
 * Binds the shop mall screen. inflate builds activity_shop_mall, and bind resolves twelve child
 * views by id, then builds the binding with the root cast to LinearLayout. Unlike the other
 * fields, the public rootView is not found by id: bind casts the root itself, so rootView and the
 * private rootView_ returned by getRoot hold the same LinearLayout. The other fields cover paired
 * online and offline containers, labels and views, two lists, a refresh layout, a search view and
 * two tab bars. Any missing child makes bind throw a NullPointerException naming it.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.SearchView;

public final class ActivityShopMallBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A CommonTabLayout from the flyco library, separate from the material TabLayout held in
   * tabLayout.
   */
  @NonNull
  public final CommonTabLayout cbOffline;

  @NonNull
  public final ConstraintLayout clOffline;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  /**
   * Not a separate child: bind fills it with the root itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  /**
   * A plain View found by id, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewOffline;

  @NonNull
  public final View viewOnline;

  private ActivityShopMallBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonTabLayout cbOffline, @NonNull ConstraintLayout clOffline,
      @NonNull ConstraintLayout clOnline, @NonNull RecyclerView recyclerView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType, @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvOffline, @NonNull TextView tvOnline, @NonNull View viewOffline,
      @NonNull View viewOnline) {
    this.rootView_ = rootView_;
    this.cbOffline = cbOffline;
    this.clOffline = clOffline;
    this.clOnline = clOnline;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvType = rvType;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.viewOffline = viewOffline;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root, which bind casts to LinearLayout for
    // both root fields; addView below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cbOffline;
      CommonTabLayout cbOffline = ViewBindings.findChildViewById(rootView, id);
      if (cbOffline == null) {
        break missingId;
      }

      id = R.id.clOffline;
      ConstraintLayout clOffline = ViewBindings.findChildViewById(rootView, id);
      if (clOffline == null) {
        break missingId;
      }

      id = R.id.clOnline;
      ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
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

      // There is no lookup and no break here, because the root itself serves as rootView. This
      // step cannot report a missing id; it throws ClassCastException instead if the root is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Because the cast comes first, a root of the wrong type fails with ClassCastException
      // before any later missing view, such as rvType, is checked.
      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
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

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.viewOffline;
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // The same root is passed twice: cast here as rootView_, and through the local rootView_ as
      // the public rootView field.
      return new ActivityShopMallBinding((LinearLayout) rootView, cbOffline, clOffline, clOnline,
          recyclerView, refreshLayout, rootView_, rvType, searchView, tabLayout, tvOffline, tvOnline,
          viewOffline, viewOnline);
    }
    // id names the first failed lookup; for example, with refreshLayout and tvOnline both missing,
    // refreshLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
