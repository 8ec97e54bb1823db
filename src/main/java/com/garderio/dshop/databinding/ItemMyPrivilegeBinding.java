/*
 * Binds the item_my_privilege layout to typed fields: a ConstraintLayout root, three ImageViews,
 * five TextViews and a CommonButton. inflate builds the layout and optionally attaches it before
 * handing off to bind, which may also be called directly. Unlike the other fields, clCardRoot is
 * not looked up by id: bind uses the root view itself, so clCardRoot and getRoot refer to the same
 * object. The remaining nine children are found in order, and the first missing one aborts binding
 * with an exception that names it.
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

public final class ItemMyPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView textMyPrivilege;

  @NonNull
  public final TextView tvAdminAccount;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLevelName;

  /**
   * Typed as CommonButton, not TextView; the lookup in bind casts to that class, so any other view
   * with id tvViewReason fails with ClassCastException.
   */
  @NonNull
  public final CommonButton tvViewReason;

  private ItemMyPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardRoot, @NonNull ImageView ivBg, @NonNull ImageView ivLevel,
      @NonNull ImageView ivTriangle, @NonNull TextView textMyPrivilege,
      @NonNull TextView tvAdminAccount, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvEndTime, @NonNull TextView tvLevelName,
      @NonNull CommonButton tvViewReason) {
    this.rootView = rootView;
    this.clCardRoot = clCardRoot;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.ivTriangle = ivTriangle;
    this.textMyPrivilege = textMyPrivilege;
    this.tvAdminAccount = tvAdminAccount;
    this.tvCheckStatus = tvCheckStatus;
    this.tvEndTime = tvEndTime;
    this.tvLevelName = tvLevelName;
    this.tvViewReason = tvViewReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned binding's root is not in any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the next step so
    // the view passed to bind is the layout's own root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_my_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as clCardRoot, so this cast runs before any lookup and a
      // non-ConstraintLayout root throws ClassCastException even if every child exists.
      ConstraintLayout clCardRoot = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.textMyPrivilege;
      TextView textMyPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textMyPrivilege == null) {
        break missingId;
      }

      id = R.id.tvAdminAccount;
      TextView tvAdminAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminAccount == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvViewReason;
      CommonButton tvViewReason = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReason == null) {
        break missingId;
      }

      // rootView is in effect passed twice, as the root and as clCardRoot, so both fields hold the
      // same ConstraintLayout.
      return new ItemMyPrivilegeBinding((ConstraintLayout) rootView, clCardRoot, ivBg, ivLevel,
          ivTriangle, textMyPrivilege, tvAdminAccount, tvCheckStatus, tvEndTime, tvLevelName,
          tvViewReason);
    }
    // For instance, if ivLevel is missing, ivBg has already passed, id equals R.id.ivLevel, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
