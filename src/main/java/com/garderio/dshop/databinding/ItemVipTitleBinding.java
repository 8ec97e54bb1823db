/*
 * Binds item_vip_title, whose root is a single TextView, so getRoot and the public tvVipTitle
 * field refer to the same view. inflate passes the root to bind, which checks it for null and
 * casts it, with no child lookups.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garderio.dshop.R;

public final class ItemVipTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvVipTitle;

  private ItemVipTitleBinding(@NonNull TextView rootView, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed and build a binding with null fields, so a null root is rejected
    // here with a named exception despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvVipTitle = (TextView) rootView;

    return new ItemVipTitleBinding((TextView) rootView, tvVipTitle);
  }
}
