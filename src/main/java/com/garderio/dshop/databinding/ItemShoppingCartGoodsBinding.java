/*
 * Binds the twelve child views of the item_shopping_cart_goods layout, including a
 * NumberAddReduceView and a plain View, under a ConstraintLayout root. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by id in a fixed order and builds the
 * holder only after all twelve are present. Any gap throws with the missing id's name, so a
 * returned binding never holds a null field.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.NumberAddReduceView;

public final class ItemShoppingCartGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShopGoods;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * The generic lookup result is cast to NumberAddReduceView at assignment. If the narv id sits on
   * another widget class, that lookup throws ClassCastException rather than returning null.
   */
  @NonNull
  public final NumberAddReduceView narv;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * Declared as a plain View, so the layout may put this id on any view type without breaking the
   * cast.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final TextView viewMemberPrice;

  /**
   * Private and reached only from bind, after each of the twelve lookups has returned a non-null
   * view.
   */
  private ItemShoppingCartGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbShopGoods, @NonNull ImageView ivGoodsImage,
      @NonNull LinearLayout llCenter, @NonNull NumberAddReduceView narv,
      @NonNull TextView tvFreeShipping, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvOffline, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull View viewClick, @NonNull TextView viewMemberPrice) {
    this.rootView = rootView;
    this.cbShopGoods = cbShopGoods;
    this.ivGoodsImage = ivGoodsImage;
    this.llCenter = llCenter;
    this.narv = narv;
    this.tvFreeShipping = tvFreeShipping;
    this.tvGoodsName = tvGoodsName;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOffline = tvOffline;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.viewClick = viewClick;
    this.viewMemberPrice = viewMemberPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent just supplies layout params. The addView below
    // does the single attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed check jump straight past the constructor call. The lookups run in
    // the same order as the fields. If, say, tvPrice and viewClick are both missing, the first
    // eight checks pass, tvPrice fails, and id still holds the tvPrice id.
    missingId: {
      id = R.id.cbShopGoods;
      CheckBox cbShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbShopGoods == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.narv;
      NumberAddReduceView narv = ViewBindings.findChildViewById(rootView, id);
      if (narv == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Any view carrying this id satisfies the check, because the lookup target is the View
      // supertype.
      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewMemberPrice;
      TextView viewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPrice == null) {
        break missingId;
      }

      // The constructor's arguments follow the same order as the lookups and fields. Any
      // reordering here must keep each view paired with its matching parameter.
      return new ItemShoppingCartGoodsBinding((ConstraintLayout) rootView, cbShopGoods, ivGoodsImage,
          llCenter, narv, tvFreeShipping, tvGoodsName, tvMemberPrice, tvOffline, tvPrice, tvSpec,
          viewClick, viewMemberPrice);
    }
    // id is left at the first failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
