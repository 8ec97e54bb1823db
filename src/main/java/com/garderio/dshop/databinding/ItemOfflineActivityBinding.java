/*
 * Gives typed access to the item_offline_activity layout: a root ConstraintLayout and eight
 * required children, made up of two CommonButtons, two ImageViews and four TextViews. inflate
 * produces the root and hands it to bind, which looks up every child by ID and only then builds
 * the binding. As a result all fields are non-null and fixed for the life of the object.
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

public final class ItemOfflineActivityBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonParticipateNow;

  /**
   * Typed CommonButton, the same class as buttonParticipateNow, and looked up as such in bind.
   */
  @NonNull
  public final CommonButton cbStatus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemOfflineActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonParticipateNow, @NonNull CommonButton cbStatus,
      @NonNull ImageView ivImage, @NonNull ImageView ivInvalid, @NonNull TextView tvAddress,
      @NonNull TextView tvInvalid, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.buttonParticipateNow = buttonParticipateNow;
    this.cbStatus = cbStatus;
    this.ivImage = ivImage;
    this.ivInvalid = ivInvalid;
    this.tvAddress = tvAddress;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container-specific layout
    // params and the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater so it returns the item root. When attachToParent is true
    // the root is added by hand, which needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_offline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each search so that on a miss it still names the view that
    // failed. Searches go in field order and end at the first null; if ivInvalid and tvInvalid are
    // both missing, only ivInvalid is reported.
    missingId: {
      id = R.id.buttonParticipateNow;
      CommonButton buttonParticipateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipateNow == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      CommonButton cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInvalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvInvalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemOfflineActivityBinding((ConstraintLayout) rootView, buttonParticipateNow,
          cbStatus, ivImage, ivInvalid, tvAddress, tvInvalid, tvName, tvTime);
    }
    // The resource name of the failed ID makes the exception message readable instead of showing
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
