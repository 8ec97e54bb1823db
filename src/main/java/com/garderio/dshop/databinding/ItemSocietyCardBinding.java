/*
 * Wraps the item_society_card layout so callers get its views as final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which finds two images and four text views by ID in
 * a fixed order. If any of them is absent, bind throws instead of returning, so a returned binding
 * has every field set. The root ConstraintLayout is reachable through getRoot and through the
 * public rootView field, which hold the same object.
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

public final class ItemSocietyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMC;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView viewJoinSocietNote;

  private ItemSocietyCardBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMC, @NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView viewJoinSocietNote) {
    this.rootView_ = rootView_;
    this.ivLogo = ivLogo;
    this.ivMC = ivMC;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.viewJoinSocietNote = viewJoinSocietNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSocietyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocietyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the call returns the
    // layout's own root rather than the parent, and bind gets the view it expects; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_society_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocietyCardBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so a break reports the first view not found; for example,
    // if tvAddress is absent, the message ends in a name of the form <package>:id/tvAddress.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMC;
      ImageView ivMC = ViewBindings.findChildViewById(rootView, id);
      if (ivMC == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; it runs after the two
      // image lookups, so a missing image is reported before a wrong root type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewJoinSocietNote;
      TextView viewJoinSocietNote = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinSocietNote == null) {
        break missingId;
      }

      return new ItemSocietyCardBinding(rootView_, ivLogo, ivMC,
          rootView_, tvAddress, tvDistance, tvName, viewJoinSocietNote);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
