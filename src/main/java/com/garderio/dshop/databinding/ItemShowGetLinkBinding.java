/*
 * Binds the item_show_get_link layout: two image views and three text views under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind confirms each child by
 * id in field order and only then builds the holder. Its fields are final, and the root is exposed
 * only through getRoot.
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

public final class ItemShowGetLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cover and head images are distinct lookups. Each needs its own id in the layout, or bind
   * throws on the first one absent.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvLinkCreate;

  @NonNull
  public final TextView tvLinkType;

  @NonNull
  public final TextView tvName;

  private ItemShowGetLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivHead, @NonNull TextView tvLinkCreate, @NonNull TextView tvLinkType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvLinkCreate = tvLinkCreate;
    this.tvLinkType = tvLinkType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowGetLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowGetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view is inflated unattached. The single attach
    // happens through addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_get_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowGetLinkBinding bind(@NonNull View rootView) {
    int id;
    // The checks run ivCover, ivHead, tvLinkCreate, tvLinkType, tvName. With ivHead and tvName
    // both missing, ivCover passes, ivHead fails, and id is left on ivHead.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvLinkCreate;
      TextView tvLinkCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCreate == null) {
        break missingId;
      }

      id = R.id.tvLinkType;
      TextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null. The cast still rejects any root
      // that is not a ConstraintLayout.
      return new ItemShowGetLinkBinding((ConstraintLayout) rootView, ivCover, ivHead, tvLinkCreate,
          tvLinkType, tvName);
    }
    // The name comes from whichever id was current at the break, so the message always points at
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
