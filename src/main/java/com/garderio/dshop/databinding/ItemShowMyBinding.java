/*
 * Binds the item_show_my layout under a LinearLayout root, including two CommonButton children and
 * a nested LinearLayout. Both inflate overloads create the tree and pass it to bind. bind looks up
 * all eight children by id in field order before calling the private constructor. A missing child
 * stops the process with an exception naming its id, so a returned binding has every field set.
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
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemShowMyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, separate from the llButton child below even though both share that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to CommonButton at assignment. If the id sits on a different widget
   * class, that lookup throws ClassCastException rather than returning null.
   */
  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final CommonButton buttonReedit;

  @NonNull
  public final ImageView ivImage;

  /**
   * A child LinearLayout found by its own id inside the root. Lookups search under the root, so
   * this is never the root view itself.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCheckStatusExplain;

  @NonNull
  public final TextView tvDescs;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemShowMyBinding(@NonNull LinearLayout rootView, @NonNull CommonButton buttonDelete,
      @NonNull CommonButton buttonReedit, @NonNull ImageView ivImage,
      @NonNull LinearLayout llButton, @NonNull TextView tvCheckStatusExplain,
      @NonNull TextView tvDescs, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonReedit = buttonReedit;
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.tvCheckStatusExplain = tvCheckStatusExplain;
    this.tvDescs = tvDescs;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent provides only layout params. The addView below does
    // the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMyBinding bind(@NonNull View rootView) {
    int id;
    // The order is buttonDelete, buttonReedit, ivImage, llButton, tvCheckStatusExplain, tvDescs,
    // tvStatus, tvTitle. If only tvStatus is absent, six checks pass and id is left on tvStatus
    // for the message below.
    missingId: {
      id = R.id.buttonDelete;
      CommonButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonReedit;
      CommonButton buttonReedit = ViewBindings.findChildViewById(rootView, id);
      if (buttonReedit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvCheckStatusExplain;
      TextView tvCheckStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatusExplain == null) {
        break missingId;
      }

      id = R.id.tvDescs;
      TextView tvDescs = ViewBindings.findChildViewById(rootView, id);
      if (tvDescs == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemShowMyBinding((LinearLayout) rootView, buttonDelete, buttonReedit, ivImage,
          llButton, tvCheckStatusExplain, tvDescs, tvStatus, tvTitle);
    }
    // getResourceName converts the id from the failed check into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
