/*
 * Binds the item_chat_activity layout to typed fields. Its ConstraintLayout root holds a cover
 * image, a divider view and two texts: a creator name and a product name. inflate creates the tree
 * and defers to bind. bind checks each child by id and returns a binding with no null fields, or
 * throws naming the first id it could not find.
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

public final class ItemChatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as plain View, so the layout element with this id may be of any view class; bind only
   * checks that it is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvProductName;

  private ItemChatActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull View line, @NonNull TextView tvCreateName, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvCreateName = tvCreateName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams during inflation, while attachment is a separate addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to the error below.
    int id;
    // Order of checks: ivCover, line, tvCreateName, tvProductName. A layout missing both line and
    // tvProductName reports line.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCreateName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout but holds all four ids.
      return new ItemChatActivityBinding((ConstraintLayout) rootView, ivCover, line, tvCreateName,
          tvProductName);
    }
    // Reached only through a break, so id names the first child that findChildViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
