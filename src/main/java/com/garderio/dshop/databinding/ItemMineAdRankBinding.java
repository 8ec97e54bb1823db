/*
 * Wraps the item_mine_ad_rank layout, whose root is a LinearLayout, and exposes its button,
 * tvAdContent and tvAdPrice children as typed final fields. Both inflate methods end in bind,
 * which can also be called directly on a view that is already inflated. bind fetches the three
 * children by id in a fixed order and builds the instance only if every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemMineAdRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton button;

  @NonNull
  public final TextView tvAdContent;

  @NonNull
  public final TextView tvAdPrice;

  private ItemMineAdRankBinding(@NonNull LinearLayout rootView, @NonNull CommonButton button,
      @NonNull TextView tvAdContent, @NonNull TextView tvAdPrice) {
    this.rootView = rootView;
    this.button = button;
    this.tvAdContent = tvAdContent;
    this.tvAdPrice = tvAdPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAdRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAdRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root rather than the
    // parent; attaching happens afterwards, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mine_ad_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAdRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      CommonButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvAdContent;
      TextView tvAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tvAdPrice;
      TextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      return new ItemMineAdRankBinding((LinearLayout) rootView, button, tvAdContent, tvAdPrice);
    }
    // id still holds the id whose lookup failed, since each check breaks right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
