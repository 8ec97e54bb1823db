/*
 * Holds typed references to the sixteen child views of the fragment_commerce_dynamic layout under
 * a LinearLayout root, among them a Banner, a MarqueeView, a RecyclerView, a TitleBarLayout and an
 * ADSmartRefreshLayout. Construction runs one way only: inflate builds the tree, bind looks up
 * every id under the root in field order, and the private constructor stores the results. A
 * missing id stops bind with a NullPointerException naming that id, so callers either get every
 * field set or no binding at all.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class FragmentCommerceDynamicBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonButton buttonJoinCommerce;

  @NonNull
  public final ImageView ivCommerceIcon;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivHot;

  /**
   * Declared and looked up as a TextView, so code using this field gets TextView methods, and a
   * view of another class under this id fails in bind.
   */
  @NonNull
  public final TextView ivNoticeMore;

  @NonNull
  public final View lineTrend;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final MarqueeView marqueeview;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrend;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommerceName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every argument has been checked for null, which is what
   * backs the NonNull marks on the fields.
   */
  private FragmentCommerceDynamicBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CommonButton buttonJoinCommerce, @NonNull ImageView ivCommerceIcon,
      @NonNull ImageView ivContactUs, @NonNull ImageView ivHot, @NonNull TextView ivNoticeMore,
      @NonNull View lineTrend, @NonNull LinearLayout llNotice, @NonNull MarqueeView marqueeview,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTrend,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvAddress,
      @NonNull TextView tvCommerceName, @NonNull TextView tvMore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonJoinCommerce = buttonJoinCommerce;
    this.ivCommerceIcon = ivCommerceIcon;
    this.ivContactUs = ivContactUs;
    this.ivHot = ivHot;
    this.ivNoticeMore = ivNoticeMore;
    this.lineTrend = lineTrend;
    this.llNotice = llNotice;
    this.marqueeview = marqueeview;
    this.refreshLayout = refreshLayout;
    this.rvTrend = rvTrend;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvCommerceName = tvCommerceName;
    this.tvMore = tvMore;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout that bind was given, which holds every other field's view among
   * its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommerceDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout_ attributes unresolved
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent, when given, only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_commerce_dynamic, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so with banner and viewLine both
      // absent the message names banner.
      id = R.id.banner;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonJoinCommerce;
      CommonButton buttonJoinCommerce = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCommerce == null) {
        break missingId;
      }

      id = R.id.ivCommerceIcon;
      ImageView ivCommerceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommerceIcon == null) {
        break missingId;
      }

      id = R.id.ivContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivNoticeMore;
      TextView ivNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMore == null) {
        break missingId;
      }

      id = R.id.lineTrend;
      View lineTrend = ViewBindings.findChildViewById(rootView, id);
      if (lineTrend == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.marqueeview;
      MarqueeView marqueeview = ViewBindings.findChildViewById(rootView, id);
      if (marqueeview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTrend;
      RecyclerView rvTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvTrend == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommerceName;
      TextView tvCommerceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommerceName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All sixteen lookups passed; the root cast fails with ClassCastException unless the
      // layout's top view is a LinearLayout.
      return new FragmentCommerceDynamicBinding((LinearLayout) rootView, banner,
          buttonJoinCommerce, ivCommerceIcon, ivContactUs, ivHot, ivNoticeMore, lineTrend,
          llNotice, marqueeview, refreshLayout, rvTrend, titleView, tvAddress, tvCommerceName,
          tvMore, viewLine);
    }
    // Resolves the id captured at the break into its full resource name; an id missing from the
    // resources would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
