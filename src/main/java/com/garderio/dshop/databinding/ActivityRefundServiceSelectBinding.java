/*
 * Binds the activity_refund_service_select layout, a LinearLayout root holding two
 * ConstraintLayout groups, two ImageView views, a RecyclerView and four TextView labels, all found
 * by ID. The inflate overloads inflate the layout and pass the result to bind. bind checks the IDs
 * in order and either builds the binding or throws a NullPointerException naming the first absent
 * one. The root is stored both as the private root behind getRoot and as the public rootView.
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

public final class ActivityRefundServiceSelectBinding implements ViewBinding {
  /**
   * Same object as rootView, returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the snake_case ID cl_only_refund; clRefund likewise comes from cl_refund.
   */
  @NonNull
  public final ConstraintLayout clOnlyRefund;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ImageView ivOnlyRefund;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textOnlyRefund;

  @NonNull
  public final TextView textOnlyRefundNote;

  @NonNull
  public final TextView textRefund;

  @NonNull
  public final TextView textRefundNote;

  /**
   * Ten positional arguments with repeated types (two ConstraintLayout, two ImageView, four
   * TextView), so swapped same-typed arguments compile but bind the wrong views; root and rootView
   * receive the same object.
   */
  private ActivityRefundServiceSelectBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout clOnlyRefund, @NonNull ConstraintLayout clRefund,
      @NonNull ImageView ivOnlyRefund, @NonNull ImageView ivRefund,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView textOnlyRefund, @NonNull TextView textOnlyRefundNote,
      @NonNull TextView textRefund, @NonNull TextView textRefundNote) {
    this.root = root;
    this.clOnlyRefund = clOnlyRefund;
    this.clRefund = clRefund;
    this.ivOnlyRefund = ivOnlyRefund;
    this.ivRefund = ivRefund;
    this.recyclerView = recyclerView;
        this.rootView = rootView;
    this.textOnlyRefund = textOnlyRefund;
    this.textOnlyRefundNote = textOnlyRefundNote;
    this.textRefund = textRefund;
    this.textRefundNote = textRefundNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRefundServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent; addView
    // then attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_service_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundServiceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked in declaration order; if ivRefund and textRefund are both missing, the
      // message names ivRefund.
      id = R.id.cl_only_refund;
      ConstraintLayout clOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (clOnlyRefund == null) {
        break missingId;
      }

      id = R.id.cl_refund;
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.ivOnlyRefund;
      ImageView ivOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyRefund == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after recyclerView and before the four TextView lookups, so a root that is
      // not a LinearLayout throws ClassCastException before those are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textOnlyRefund;
      TextView textOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyRefund == null) {
        break missingId;
      }

      id = R.id.textOnlyRefundNote;
      TextView textOnlyRefundNote = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyRefundNote == null) {
        break missingId;
      }

      id = R.id.textRefund;
      TextView textRefund = ViewBindings.findChildViewById(rootView, id);
      if (textRefund == null) {
        break missingId;
      }

      id = R.id.textRefundNote;
      TextView textRefundNote = ViewBindings.findChildViewById(rootView, id);
      if (textRefundNote == null) {
        break missingId;
      }

      // rootLayout is passed for both root and rootView.
      return new ActivityRefundServiceSelectBinding(rootLayout, clOnlyRefund, clRefund,
          ivOnlyRefund, ivRefund, recyclerView, rootLayout, textOnlyRefund, textOnlyRefundNote,
          textRefund, textRefundNote);
    }
    // Control reaches here only through a break, with id at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
