/*
 * Keeps typed references to the seven child views of the item_shop_dynamic layout: two images,
 * four text views and one CommonButton. The inflate overloads create the layout and hand its root
 * to bind. bind resolves the children one by one in declaration order and either returns a
 * complete holder or throws, naming the first absent id. Every field is final and non-null once
 * construction succeeds, so callers can use them without null checks.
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
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemShopDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumbeEnrolment;

  /**
   * Although its name starts with tv, this field is typed as CommonButton, and bind looks it up as
   * one.
   */
  @NonNull
  public final CommonButton tvSignUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vtActivityName;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * same root.
   */
  private ItemShopDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivIn, @NonNull TextView tvAddress, @NonNull TextView tvNumbeEnrolment,
      @NonNull CommonButton tvSignUp, @NonNull TextView tvTime, @NonNull TextView vtActivityName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIn = ivIn;
    this.tvAddress = tvAddress;
    this.tvNumbeEnrolment = tvNumbeEnrolment;
    this.tvSignUp = tvSignUp;
    this.tvTime = tvTime;
    this.vtActivityName = vtActivityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; with attachToRoot false it returns the
    // inflated root itself, which bind then searches.
    View root = inflater.inflate(R.layout.item_shop_dynamic, parent, false);
    if (attachToParent) {
      // Attaching manually keeps the returned value the layout root; a null parent with
      // attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all seven checks: any null result breaks out
    // with id still set to the id just tried.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNumbeEnrolment;
      TextView tvNumbeEnrolment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbeEnrolment == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      // The lookup result is assigned to a CommonButton, so if the view with id tvSignUp is some
      // other class, the assignment throws a ClassCastException instead of taking the missing-view
      // path.
      CommonButton tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vtActivityName;
      TextView vtActivityName = ViewBindings.findChildViewById(rootView, id);
      if (vtActivityName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a ConstraintLayout,
      // or the cast fails.
      return new ItemShopDynamicBinding((ConstraintLayout) rootView, ivImage, ivIn, tvAddress,
          tvNumbeEnrolment, tvSignUp, tvTime, vtActivityName);
    }
    // getResourceName turns the numeric id into its readable package:id/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
