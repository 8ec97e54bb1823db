/*
 * Binds item_user_order_center_goods, a goods row with one image and five text views under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks the views up in field order, and the first absent ID ends the lookups with an
 * exception naming it. Unlike the cards that keep a public root field, this one exposes its root
 * only through getRoot.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemUserOrderCenterGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopHead;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecPrice;

  private ItemUserOrderCenterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopHead, @NonNull TextView tvGoodsName, @NonNull TextView tvNumber,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvSpec, @NonNull TextView tvSpecPrice) {
    this.rootView = rootView;
    this.ivShopHead = ivShopHead;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSpec = tvSpec;
    this.tvSpecPrice = tvSpecPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_user_order_center_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderCenterGoodsBinding bind(@NonNull View rootView) {
    // Keeps the latest looked-up ID; if tvSpec is absent, for example, the exception names tvSpec
    // and not any later view.
    int id;
    missingId: {
      id = R.id.ivShopHead;
      ImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSpecPrice;
      TextView tvSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so missing views are reported before a
      // root that is not a ConstraintLayout fails with ClassCastException.
      return new ItemUserOrderCenterGoodsBinding((ConstraintLayout) rootView, ivShopHead,
          tvGoodsName, tvNumber, tvRefundStatus, tvSpec, tvSpecPrice);
    }
    // Runs only after a break and turns the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
