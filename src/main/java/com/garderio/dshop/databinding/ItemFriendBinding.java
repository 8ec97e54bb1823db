/*
 * Keeps typed references to the views of one inflated item_friend layout, rooted in a
 * ConstraintLayout. The inflate overloads feed bind, which looks up five children by ID in a fixed
 * order. It builds the binding only if all five are present; otherwise it throws, naming the first
 * missing ID.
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

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final TextView sectionTitleLa;

  @NonNull
  public final TextView titleLa;

  private ItemFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cntView,
      @NonNull ImageView ivCheck, @NonNull ImageView photoImg, @NonNull TextView sectionTitleLa,
      @NonNull TextView titleLa) {
    this.rootView = rootView;
    this.cntView = cntView;
    this.ivCheck = ivCheck;
    this.photoImg = photoImg;
    this.sectionTitleLa = sectionTitleLa;
    this.titleLa = titleLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so the root's layout_ attributes from
    // XML are not applied until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so LayoutParams are made from it. If attachToParent
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cntView;
      // The lookup returns null rather than throwing, which is what lets each step fall through to
      // the shared error path below.
      ConstraintLayout cntView = ViewBindings.findChildViewById(rootView, id);
      if (cntView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.photoImg;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.sectionTitleLa;
      TextView sectionTitleLa = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleLa == null) {
        break missingId;
      }

      id = R.id.titleLa;
      TextView titleLa = ViewBindings.findChildViewById(rootView, id);
      if (titleLa == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the root view to
      // be a ConstraintLayout.
      return new ItemFriendBinding((ConstraintLayout) rootView, cntView, ivCheck, photoImg,
          sectionTitleLa, titleLa);
    }
    // id still holds the failed lookup's ID, for example R.id.photoImg when ivCheck was found but
    // photoImg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
