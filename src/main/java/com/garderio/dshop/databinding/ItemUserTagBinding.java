/*
 * Binds item_user_tag, whose root is itself a CommonButton, so getRoot and the public cbTag field
 * return the same view. inflate passes the root to bind, which checks it for null and casts it,
 * with no child lookups.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemUserTagBinding implements ViewBinding {
  @NonNull
  private final CommonButton rootView;

  @NonNull
  public final CommonButton cbTag;

  private ItemUserTagBinding(@NonNull CommonButton rootView, @NonNull CommonButton cbTag) {
    this.rootView = rootView;
    this.cbTag = cbTag;
  }

  @Override
  @NonNull
  public CommonButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTagBinding bind(@NonNull View rootView) {
    // A null cast to CommonButton would pass silently and build a binding with null fields, so
    // null is rejected here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a CommonButton.
    CommonButton cbTag = (CommonButton) rootView;

    return new ItemUserTagBinding((CommonButton) rootView, cbTag);
  }
}
