/*
 * Binds the item_chat_order layout to typed fields. Its ConstraintLayout root holds an image, a
 * divider and three texts: order number, shop note and status. inflate produces the view tree and
 * defers to bind. bind resolves the five children in a fixed order and throws at the first absent
 * one, so a returned binding never has a null field.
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

public final class ItemChatOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as plain View, so the layout may use any view class for this id; only its presence is
   * required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvShopNote;

  @NonNull
  public final TextView tvStatus;

  private ItemChatOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull View line, @NonNull TextView tvOrderNo, @NonNull TextView tvShopNote,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.line = line;
    this.tvOrderNo = tvOrderNo;
    this.tvShopNote = tvShopNote;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false resolves the root's layout_ attributes
    // without adding it. Adding is done separately, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to the error below.
    int id;
    // Checked in the order ivImage, line, tvOrderNo, tvShopNote, tvStatus. With tvOrderNo and
    // tvStatus both absent, the message names tvOrderNo.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvShopNote;
      TextView tvShopNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNote == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind receives a different
      // container that happens to hold all five ids.
      return new ItemChatOrderBinding((ConstraintLayout) rootView, ivImage, line, tvOrderNo,
          tvShopNote, tvStatus);
    }
    // Only reached by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
