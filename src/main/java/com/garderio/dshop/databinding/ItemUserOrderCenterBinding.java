/*
 * Binds item_user_order_center, an order card layout. Inflate builds the view tree and bind then
 * fetches a RelativeLayout, a RecyclerView, six CommonButton views and three text views by ID.
 * Lookups run in field order and stop at the first one that is absent; that ID is turned into an
 * exception, so a returned binding has all its view fields filled. The root ConstraintLayout is
 * reachable through getRoot and through the public rootView field alike. Nothing here sets text,
 * visibility or listeners; callers configure the views after binding.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemUserOrderCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout rlUserOrder;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUserOrder;

  @NonNull
  public final CommonButton textOrderButtonCancel;

  @NonNull
  public final CommonButton textOrderButtonConfirmReceip;

  @NonNull
  public final CommonButton textOrderButtonDelete;

  @NonNull
  public final CommonButton textOrderButtonEvaluate;

  @NonNull
  public final CommonButton textOrderButtonLogistics;

  @NonNull
  public final CommonButton textOrderButtonPay;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPriceNote;

  @NonNull
  public final TextView tvShopName;

  private ItemUserOrderCenterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RelativeLayout rlUserOrder, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUserOrder, @NonNull CommonButton textOrderButtonCancel,
      @NonNull CommonButton textOrderButtonConfirmReceip,
      @NonNull CommonButton textOrderButtonDelete,
      @NonNull CommonButton textOrderButtonEvaluate,
      @NonNull CommonButton textOrderButtonLogistics, @NonNull CommonButton textOrderButtonPay,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPriceNote,
      @NonNull TextView tvShopName) {
    this.rootView_ = rootView_;
    this.rlUserOrder = rlUserOrder;
    this.rootView = rootView;
    this.rvUserOrder = rvUserOrder;
    this.textOrderButtonCancel = textOrderButtonCancel;
    this.textOrderButtonConfirmReceip = textOrderButtonConfirmReceip;
    this.textOrderButtonDelete = textOrderButtonDelete;
    this.textOrderButtonEvaluate = textOrderButtonEvaluate;
    this.textOrderButtonLogistics = textOrderButtonLogistics;
    this.textOrderButtonPay = textOrderButtonPay;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceNote = tvPriceNote;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemUserOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_user_order_center, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderCenterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if textOrderButtonPay is absent, for example, the break
    // leaves id at R.id.textOrderButtonPay and the exception names it.
    int id;
    missingId: {
      id = R.id.rlUserOrder;
      RelativeLayout rlUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlUserOrder == null) {
        break missingId;
      }

      // Cast after the rlUserOrder lookup, so a missing rlUserOrder is reported before a wrong
      // root type; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rvUserOrder;
      RecyclerView rvUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOrder == null) {
        break missingId;
      }

      id = R.id.textOrderButtonCancel;
      // findChildViewById searches below the root and returns null when no view has this ID; the
      // generic result is cast on assignment, so a view of another class with this ID throws
      // ClassCastException.
      CommonButton textOrderButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonCancel == null) {
        break missingId;
      }

      id = R.id.textOrderButtonConfirmReceip;
      CommonButton textOrderButtonConfirmReceip = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonConfirmReceip == null) {
        break missingId;
      }

      id = R.id.textOrderButtonDelete;
      CommonButton textOrderButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonDelete == null) {
        break missingId;
      }

      id = R.id.textOrderButtonEvaluate;
      CommonButton textOrderButtonEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonEvaluate == null) {
        break missingId;
      }

      id = R.id.textOrderButtonLogistics;
      CommonButton textOrderButtonLogistics = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonLogistics == null) {
        break missingId;
      }

      id = R.id.textOrderButtonPay;
      CommonButton textOrderButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonPay == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      TextView tvPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView_ appears twice: once for the private root behind getRoot and once for the public
      // rootView field.
      return new ItemUserOrderCenterBinding(rootView_, rlUserOrder, rootView_,
          rvUserOrder, textOrderButtonCancel, textOrderButtonConfirmReceip,
          textOrderButtonDelete, textOrderButtonEvaluate, textOrderButtonLogistics,
          textOrderButtonPay, tvOrderStatus, tvPriceNote, tvShopName);
    }
    // Reached only by a break; getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
