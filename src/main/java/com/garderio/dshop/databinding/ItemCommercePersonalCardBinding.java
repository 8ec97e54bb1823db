/*
 * Wraps the inflated personal card layout so callers can reach its logo, certificate icon, text
 * rows and divider through typed final fields instead of repeated view lookups. A caller either
 * inflates the layout resource, which passes the new view on to bind, or calls bind directly on a
 * view it already has. bind resolves each required child id in a fixed order and stops at the
 * first one it cannot find. It then turns that id into a readable resource name for the exception,
 * so any binding it returns has every field non-null.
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

public final class ItemCommercePersonalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyMain;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoinShop;

  @NonNull
  public final TextView tvUserNameAndDuty;

  @NonNull
  public final View viewLine;

  private ItemCommercePersonalCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivLogo, @NonNull ImageView ivManufacturerCert,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyMain, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDistance, @NonNull TextView tvJoinShop,
      @NonNull TextView tvUserNameAndDuty, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.ivLogo = ivLogo;
    this.ivManufacturerCert = ivManufacturerCert;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCompanyMain = tvCompanyMain;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvJoinShop = tvJoinShop;
    this.tvUserNameAndDuty = tvUserNameAndDuty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCommercePersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the card gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommercePersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params here, and attaching
    // happens just below through addView. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_commerce_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommercePersonalCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. For example, if tvDistance is absent, the lookups from ivLogo through tvCompanyName
    // succeed, the block exits at tvDistance, and the message names that id.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivManufacturerCert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
        break missingId;
      }

      // The root view itself is exposed as the rootView field; this cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyMain;
      TextView tvCompanyMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMain == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvJoinShop;
      TextView tvJoinShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinShop == null) {
        break missingId;
      }

      id = R.id.tvUserNameAndDuty;
      TextView tvUserNameAndDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameAndDuty == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCommercePersonalCardBinding((ConstraintLayout) rootView, ivLogo,
          ivManufacturerCert, root, tvAddress, tvCompanyMain, tvCompanyName, tvDistance,
          tvJoinShop, tvUserNameAndDuty, viewLine);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
