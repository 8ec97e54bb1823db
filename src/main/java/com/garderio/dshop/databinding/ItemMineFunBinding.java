/*
 * Binds the item_mine_fun layout, a LinearLayout root with an ImageView, a TextView and a plain
 * View, to public final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates, optionally attaches and hands the root to bind. bind resolves ivImage, tvText
 * and viewDot in that order and either returns a complete binding or throws naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemMineFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * Typed only as View, so anything specific to a subclass needs a cast by the caller.
   */
  @NonNull
  public final View viewDot;

  private ItemMineFunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvText, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the returned view stays
    // the layout's own root; when attachToParent is true parent must be non-null, since it is
    // dereferenced at addView.
    View root = inflater.inflate(R.layout.item_mine_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all constructor arguments are non-null; the cast fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ItemMineFunBinding((LinearLayout) rootView, ivImage, tvText, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
