/*
 * Connects the views of the shop-manager layout to typed fields, with the outer refresh layout
 * serving as the root. inflate inflates the layout and then calls bind, which checks each required
 * child in turn and builds the object only when all are present. The first missing view ends the
 * search and becomes an exception naming its resource id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

/**
 * Holds the shop-manager views as final references; the root and refreshLayout are one and the
 * same ADSmartRefreshLayout.
 */
public final class ActivityShopManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in refreshLayout.
   */
  @NonNull
  private final ADSmartRefreshLayout rootView;

  @NonNull
  public final CommonButton buttonTodoOrder;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is identical to the root.
   */
  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDataView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ShadowLayout viewCardCompany;

  @NonNull
  public final View viewIncomeClick;

  private ActivityShopManagerBinding(@NonNull ADSmartRefreshLayout rootView,
      @NonNull CommonButton buttonTodoOrder, @NonNull ImageView ivLogo,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDataView,
      @NonNull RecyclerView rvOrder, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvShopName,
      @NonNull ShadowLayout viewCardCompany, @NonNull View viewIncomeClick) {
    this.rootView = rootView;
    this.buttonTodoOrder = buttonTodoOrder;
    this.ivLogo = ivLogo;
    this.refreshLayout = refreshLayout;
    this.rvDataView = rvDataView;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    this.tvFollowNumber = tvFollowNumber;
    this.tvShopName = tvShopName;
    this.viewCardCompany = viewCardCompany;
    this.viewIncomeClick = viewIncomeClick;
  }

  @Override
  @NonNull
  public ADSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of the parent, while
    // still giving it layout params from that parent.
    View root = inflater.inflate(R.layout.activity_shop_manager, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child, saving its id first, and throws on the first one that is absent
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityShopManagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so the return is skipped and control reaches the
    // error code.
    missingId: {
      id = R.id.buttonTodoOrder;
      CommonButton buttonTodoOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonTodoOrder == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // A root that is not an ADSmartRefreshLayout throws a ClassCastException here, after the
      // first two lookups have succeeded.
      ADSmartRefreshLayout refreshLayout = (ADSmartRefreshLayout) rootView;

      id = R.id.rvDataView;
      RecyclerView rvDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvDataView == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFollowNumber;
      TextView tvFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.viewCardCompany;
      ShadowLayout viewCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewCardCompany == null) {
        break missingId;
      }

      id = R.id.viewIncomeClick;
      View viewIncomeClick = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeClick == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast root goes in both as rootView and as
      // refreshLayout.
      return new ActivityShopManagerBinding((ADSmartRefreshLayout) rootView, buttonTodoOrder, ivLogo,
          refreshLayout, rvDataView, rvOrder, titleView, tvFollowNumber, tvShopName,
          viewCardCompany, viewIncomeClick);
    }
    // id still holds the failed lookup's id, so the message names that view, for example
    // "com.garderio.dshop:id/rvOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
