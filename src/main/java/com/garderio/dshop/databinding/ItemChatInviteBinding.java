/*
 * Binds the item_chat_invite layout, a ConstraintLayout with a confirm button and a content text.
 * inflate builds the tree and passes its root to bind. bind finds both children by id and either
 * returns a fully populated binding or throws naming the missing id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemChatInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's generic return is assigned to a CommonButton, so an element with this id of any
   * other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final TextView tvContent;

  private ItemChatInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper LayoutParams. The addView
    // below requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInviteBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to the error below.
    int id;
    // buttonConfirm is checked before tvContent, so if both are absent the error names
    // buttonConfirm.
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is a ViewGroup other than ConstraintLayout that
      // still contains both ids.
      return new ItemChatInviteBinding((ConstraintLayout) rootView, buttonConfirm, tvContent);
    }
    // id holds whichever lookup failed; getResourceName turns it into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
