/*
 * Keeps typed references to the eight child views of the item_shop_mall_grid layout, whose root is
 * a ConstraintLayout. Inflation through either overload hands the root to bind. bind resolves the
 * image, the centre LinearLayout and six text views in declaration order. It returns a holder only
 * when all eight exist, and otherwise throws with the first missing id. The holder's fields are
 * final, so they keep pointing at the views resolved at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemShopMallGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvShopNote;

  /**
   * Despite the view prefix, this is a TextView, and bind requires the viewMemberPrice id to
   * resolve to one.
   */
  @NonNull
  public final TextView viewMemberPrice;

  /**
   * Private and fed only by bind, so every child is known to come from the same root.
   */
  private ItemShopMallGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCenter, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvMoney, @NonNull TextView tvOffline,
      @NonNull TextView tvShopNote, @NonNull TextView viewMemberPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llCenter = llCenter;
    this.tvFreeShipping = tvFreeShipping;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMoney = tvMoney;
    this.tvOffline = tvOffline;
    this.tvShopNote = tvShopNote;
    this.viewMemberPrice = viewMemberPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMallGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, while parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_shop_mall_grid, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMallGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out with that id, so ivImage is reported if
    // it is missing, even when later views are also absent.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCenter;
      // A view with this id that is not a LinearLayout fails at this assignment with a
      // ClassCastException.
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvShopNote;
      TextView tvShopNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNote == null) {
        break missingId;
      }

      id = R.id.viewMemberPrice;
      TextView viewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemShopMallGridBinding((ConstraintLayout) rootView, ivImage, llCenter,
          tvFreeShipping, tvMemberPrice, tvMoney, tvOffline, tvShopNote, viewMemberPrice);
    }
    // Resolves the failing id to its package:id/entry name, for example one ending in
    // id/tvOffline.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message combines the fixed prefix
    // with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
