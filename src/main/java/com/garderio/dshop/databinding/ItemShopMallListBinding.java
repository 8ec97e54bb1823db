/*
 * Gives typed, final references to the views of the item_shop_mall_list layout, so callers never
 * look them up by hand. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up all eight children by id and only then calls the private constructor. As a result, a binding
 * either holds every view or is never created.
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

public final class ItemShopMallListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOffline;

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

  @NonNull
  public final TextView viewMemberPrice;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemShopMallListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llOffline, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvMoney, @NonNull TextView tvOffline,
      @NonNull TextView tvShopNote, @NonNull TextView viewMemberPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOffline = llOffline;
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
  public static ItemShopMallListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own layout_* attributes on the root get no parent params to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching. The parent is used
    // only to build layout params, and the one explicit addView below does the attach. Passing
    // true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_shop_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMallListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first missing
    // view. For example, if only tvMoney is absent, the four earlier checks pass, and id still
    // holds the tvMoney id when the block is left.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llOffline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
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

      // Reached only after all eight lookups found a view. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ItemShopMallListBinding((ConstraintLayout) rootView, ivImage, llOffline,
          tvFreeShipping, tvMemberPrice, tvMoney, tvOffline, tvShopNote, viewMemberPrice);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
