/*
 * Keeps typed references to one inflated item_group_user layout: a ConstraintLayout root with two
 * image views, three text views and a CommonButton. bind looks up the six children by ID in order
 * and constructs the binding only if each one is present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class ItemGroupUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * The lookup accepts this view only if the view under this ID is a CommonButton or a subclass of
   * it; any other view class fails with ClassCastException.
   */
  @NonNull
  public final CommonButton tvAdmin;

  @NonNull
  public final TextView tvCompanyMain;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Held as an ImageView, so the layout must declare this ID on an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvDeleteUser;

  @NonNull
  public final TextView tvNotice;

  private ItemGroupUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull CommonButton tvAdmin, @NonNull TextView tvCompanyMain,
      @NonNull TextView tvCompanyName, @NonNull ImageView tvDeleteUser,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAdmin = tvAdmin;
    this.tvCompanyMain = tvCompanyMain;
    this.tvCompanyName = tvCompanyName;
    this.tvDeleteUser = tvDeleteUser;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets LayoutParams come from the parent. Attaching
    // is then explicit, and it fails on a null parent.
    View root = inflater.inflate(R.layout.item_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the steps fixes which ID is reported. With tvAdmin and tvNotice both absent,
    // the break happens at tvAdmin and the later lookups are skipped.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      CommonButton tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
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

      id = R.id.tvDeleteUser;
      ImageView tvDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteUser == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The constructor parameters follow the same order as the fields. The cast requires a
      // ConstraintLayout root.
      return new ItemGroupUserBinding((ConstraintLayout) rootView, ivHead, tvAdmin, tvCompanyMain,
          tvCompanyName, tvDeleteUser, tvNotice);
    }
    // id holds the ID of the lookup that broke out, and it is turned into its full resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
