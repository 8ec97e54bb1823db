/*
 * Gives typed access to the map layout, a RelativeLayout root holding a location image, a card row
 * and a card container. `bind` looks up the three children in turn and stops at the first one that
 * is absent. The root is stored twice: as the private `root` that `getRoot()` returns, and as the
 * public `rootView` field.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout rlCard;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewCard;

  private FragmentMapBinding(@NonNull RelativeLayout root, @NonNull ImageView ivLocation,
      @NonNull LinearLayout rlCard, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewCard) {
    this.root = root;
    this.ivLocation = ivLocation;
    this.rlCard = rlCard;
    this.rootView = rootView;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always attaches false, and the root is added by hand below. With
    // attachToParent true this needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order (ivLocation, rlCard, viewCard) decides which id is reported when several
    // are absent, because `id` keeps the last value assigned before the break.
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rlCard;
      LinearLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // This casts the root itself rather than looking anything up. A root that is not a
      // RelativeLayout throws ClassCastException here, before viewCard is searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.viewCard;
      RelativeLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      return new FragmentMapBinding((RelativeLayout) rootView, ivLocation, rlCard, rootView_,
          viewCard);
    }
    // Converts the id to its full resource name for the message, for example one ending in
    // id/viewCard when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
