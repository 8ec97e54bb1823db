/*
 * Gives typed access to the dialog_refund_reason layout: an inflate overload builds the tree and
 * passes its root to bind, which finds four child views by id before calling the private
 * constructor; getRoot returns that same root. A missing id aborts bind with a
 * NullPointerException, so an instance exists only with all four views present.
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

public final class DialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final RelativeLayout rlPayModel;

  @NonNull
  public final RecyclerView rvPayModel;

  @NonNull
  public final TextView viewPayModel;

  /**
   * Reached only through bind, after every lookup succeeded.
   */
  private DialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull RelativeLayout rlPayModel,
      @NonNull RecyclerView rvPayModel, @NonNull TextView viewPayModel) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.rlPayModel = rlPayModel;
    this.rvPayModel = rvPayModel;
    this.viewPayModel = viewPayModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so root is the layout itself, not parent; attaching happens
    // on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.button_confirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.rlPayModel;
      RelativeLayout rlPayModel = ViewBindings.findChildViewById(rootView, id);
      if (rlPayModel == null) {
        break missingId;
      }

      id = R.id.rv_pay_model;
      RecyclerView rvPayModel = ViewBindings.findChildViewById(rootView, id);
      if (rvPayModel == null) {
        break missingId;
      }

      id = R.id.viewPayModel;
      TextView viewPayModel = ViewBindings.findChildViewById(rootView, id);
      if (viewPayModel == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is of another
      // class.
      return new DialogRefundReasonBinding((ConstraintLayout) rootView, buttonConfirm, rlPayModel,
          rvPayModel, viewPayModel);
    }
    // Example: if only rv_pay_model is absent, button_confirm and rlPayModel are found, id ends as
    // R.id.rv_pay_model, and the message names it in package:id/rv_pay_model form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
