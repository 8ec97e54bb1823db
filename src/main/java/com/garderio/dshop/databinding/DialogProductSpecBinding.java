/*
 * Gives typed access to the views of the dialog_product_spec layout: either inflate overload
 * builds the view tree and hands its root to bind, which looks up eighteen child views by id and
 * only then calls the private constructor. The instance keeps fixed references, so callers read
 * its fields instead of searching the tree again, and getRoot returns the tree to attach or show.
 * A layout missing any of those ids makes bind throw a NullPointerException naming the first
 * absent id, so no partly filled instance is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.MaxHeightScrollView;
import com.garderio.dshop.ui.widget.NumberAddReduceView;

/**
 * Every field is final and set once from bind's lookups, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class DialogProductSpecBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonBuyNow;

  @NonNull
  public final CommonButton buttonJoinCar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSpecImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final NumberAddReduceView narv;

  @NonNull
  public final MaxHeightScrollView rlSpec;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView viewMemberPrice;

  @NonNull
  public final TextView viewSpec;

  @NonNull
  public final View viewSpecBottomline;

  @NonNull
  public final TextView viewSpecNumber;

  @NonNull
  public final View viewSpecTopline;

  private DialogProductSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonBuyNow, @NonNull CommonButton buttonJoinCar,
      @NonNull ImageView ivClose, @NonNull ImageView ivSpecImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull NumberAddReduceView narv,
      @NonNull MaxHeightScrollView rlSpec, @NonNull RecyclerView rvSpec,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvOffline, @NonNull TextView tvPrice,
      @NonNull TextView tvStock, @NonNull TextView viewMemberPrice, @NonNull TextView viewSpec,
      @NonNull View viewSpecBottomline, @NonNull TextView viewSpecNumber,
      @NonNull View viewSpecTopline) {
    this.rootView = rootView;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonJoinCar = buttonJoinCar;
    this.ivClose = ivClose;
    this.ivSpecImage = ivSpecImage;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.narv = narv;
    this.rlSpec = rlSpec;
    this.rvSpec = rvSpec;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOffline = tvOffline;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.viewMemberPrice = viewMemberPrice;
    this.viewSpec = viewSpec;
    this.viewSpecBottomline = viewSpecBottomline;
    this.viewSpecNumber = viewSpecNumber;
    this.viewSpecTopline = viewSpecTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static DialogProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than parent, which bind needs; parent is still passed so the root's layout params are built
    // for that container.
    View root = inflater.inflate(R.layout.dialog_product_spec, parent, false);
    // Adding the view by hand gives the same attachment as inflating attached; a true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSpecBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // Each step sets id before its lookup, so whichever break leaves the block, id holds the id
    // that failed; the return inside is reached only when all eighteen lookups succeed.
    missingId: {
      id = R.id.button_buy_now;
      // findChildViewById searches the views under rootView and gives null when none carries the
      // id; its result is cast to the variable's type, so a view with the right id but another
      // class throws ClassCastException here instead of being reported as missing.
      CommonButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.button_join_car;
      CommonButton buttonJoinCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_spec_image;
      ImageView ivSpecImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.rlSpec;
      MaxHeightScrollView rlSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlSpec == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.viewMemberPrice;
      TextView viewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPrice == null) {
        break missingId;
      }

      id = R.id.viewSpec;
      TextView viewSpec = ViewBindings.findChildViewById(rootView, id);
      if (viewSpec == null) {
        break missingId;
      }

      id = R.id.viewSpecBottomline;
      View viewSpecBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecBottomline == null) {
        break missingId;
      }

      id = R.id.viewSpecNumber;
      TextView viewSpecNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecNumber == null) {
        break missingId;
      }

      id = R.id.viewSpecTopline;
      View viewSpecTopline = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecTopline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here, after all lookups have passed.
      return new DialogProductSpecBinding((ConstraintLayout) rootView, buttonBuyNow, buttonJoinCar,
          ivClose, ivSpecImage, llBottom, llCenter, narv, rlSpec, rvSpec, tvMemberPrice, tvOffline,
          tvPrice, tvStock, viewMemberPrice, viewSpec, viewSpecBottomline, viewSpecNumber,
          viewSpecTopline);
    }
    // Example: with only tv_price absent, the eleven lookups before it pass, id is R.id.tv_price,
    // and getResourceName gives it in package:id/tv_price form, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; ids after it are never checked, so restoring one view
    // may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
