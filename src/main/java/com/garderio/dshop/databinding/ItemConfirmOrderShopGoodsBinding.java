/*
 * Binds one goods row of the order confirmation screen: image, name, spec, prices, quantity, an
 * offline label and a refund button inside a ConstraintLayout. inflate builds the row from its
 * layout resource and delegates to bind. bind finds the ten children by id in declaration order,
 * and the first missing one ends the lookup with a NullPointerException naming that id. Because
 * every field is checked before the constructor runs, a returned binding carries only non-null
 * views, and it holds no other state.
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
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemConfirmOrderShopGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CommonButton widget; a view of another class under this id fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CommonButton buttonRefund;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView viewMemberPrice;

  private ItemConfirmOrderShopGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonRefund, @NonNull ImageView ivGoodsImage,
      @NonNull LinearLayout llCenter, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvNumber, @NonNull TextView tvOffline,
      @NonNull TextView tvPrice, @NonNull TextView tvSpec, @NonNull TextView viewMemberPrice) {
    this.rootView = rootView;
    this.buttonRefund = buttonRefund;
    this.ivGoodsImage = ivGoodsImage;
    this.llCenter = llCenter;
    this.tvGoodsName = tvGoodsName;
    this.tvMemberPrice = tvMemberPrice;
    this.tvNumber = tvNumber;
    this.tvOffline = tvOffline;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.viewMemberPrice = viewMemberPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so a null parent together with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.item_confirm_order_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderShopGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being resolved, so a break leaves it pointing at the missing view.
    // For example, with tvOffline absent, the lookups from buttonRefund through tvNumber succeed
    // and the message names tvOffline.
    missingId: {
      id = R.id.buttonRefund;
      // The lookup result is cast to the variable's type, so the view found under this id must be
      // a CommonButton.
      CommonButton buttonRefund = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefund == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      // llCenter is bound as a container in its own right; the lookups after it search beneath the
      // root, so they still find children nested inside it.
      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.viewMemberPrice;
      TextView viewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout
      // root is another type.
      return new ItemConfirmOrderShopGoodsBinding((ConstraintLayout) rootView, buttonRefund,
          ivGoodsImage, llCenter, tvGoodsName, tvMemberPrice, tvNumber, tvOffline, tvPrice, tvSpec,
          viewMemberPrice);
    }
    // Converts the failing id to its package:type/entry resource name so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
