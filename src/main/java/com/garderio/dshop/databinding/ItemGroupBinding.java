/*
 * Keeps typed references to one inflated item_group layout: a ConstraintLayout root with an image
 * view and a text view. inflate builds the tree, and bind resolves imgView and then nameLa by ID,
 * throwing for the first one missing.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView nameLa;

  private ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView nameLa) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.nameLa = nameLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only provides LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imgView is missing, id stays R.id.imgView and nameLa is never looked up.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.nameLa;
      TextView nameLa = ViewBindings.findChildViewById(rootView, id);
      if (nameLa == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemGroupBinding((ConstraintLayout) rootView, imgView, nameLa);
    }
    // Converts the failed int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
