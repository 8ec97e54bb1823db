/*
 * Binds the enterprise card layout, a ConstraintLayout holding a logo, a second icon, name, main,
 * address and distance texts, and a LinearLayout container, to typed fields. inflate builds the
 * card from its layout resource and passes it to bind. bind resolves the children by id in a fixed
 * order and fails at the first missing one with its resource name. The root is stored twice,
 * privately for getRoot and publicly as rootView, and both references point to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemEnterpriseCardBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; bind passes the root view in both positions.
   */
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
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewCenter;

  private ItemEnterpriseCardBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMC, @NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvMain, @NonNull TextView tvName,
      @NonNull LinearLayout viewCenter) {
    this.rootView_ = rootView_;
    this.ivLogo = ivLogo;
    this.ivMC = ivMC;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemEnterpriseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the card starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view. If
    // tvMain is absent, for example, the lookups from ivLogo through tvDistance succeed and the
    // exception reports tvMain.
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

      // Exposes the root view as the rootView field; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      // viewCenter is typed as LinearLayout, so a different widget under this id fails with
      // ClassCastException at this assignment.
      LinearLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      return new ItemEnterpriseCardBinding((ConstraintLayout) rootView, ivLogo, ivMC, root, tvAddress,
          tvDistance, tvMain, tvName, viewCenter);
    }
    // Reached only after a break; getResourceName turns the failing id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
