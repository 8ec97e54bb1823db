/*
 * Binds item_wallet_point, a row with three text views under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind. bind looks up the three views in order and
 * throws on the first one missing, so a returned binding has every field set. The text views are
 * only found here; nothing in this binding fills them.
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

public final class ItemWalletPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescs;

  @NonNull
  public final TextView tvMoney;

  private ItemWalletPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDescs, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDescs = tvDescs;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_wallet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPointBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup; if tvDescs is missing, for example, the exception names
    // tvDescs even though tvMoney is never checked.
    int id;
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDescs;
      TextView tvDescs = ViewBindings.findChildViewById(rootView, id);
      if (tvDescs == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemWalletPointBinding((ConstraintLayout) rootView, tvCreateTime, tvDescs,
          tvMoney);
    }
    // Runs only after a break and turns the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
