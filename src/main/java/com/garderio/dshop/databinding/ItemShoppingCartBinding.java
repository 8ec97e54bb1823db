/*
 * Binds the item_shopping_cart layout: a CheckBox, an ImageView, a RecyclerView and a TextView
 * under a ConstraintLayout root. Either inflate overload builds the tree, and bind verifies all
 * four children in field order before calling the private constructor. The holder's fields are
 * final, so it keeps pointing at the same views for its whole life.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final ImageView ivShop;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it, so that must
   * happen elsewhere before it shows rows.
   */
  @NonNull
  public final RecyclerView rvShoppingCartGoods;

  @NonNull
  public final TextView tvShopName;

  private ItemShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbShop,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvShoppingCartGoods,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cbShop = cbShop;
    this.ivShop = ivShop;
    this.rvShoppingCartGoods = rvShoppingCartGoods;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. Attaching, if asked for, happens once through addView on
    // the parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // The checks run cbShop, ivShop, rvShoppingCartGoods, tvShopName. For example, with ivShop and
    // tvShopName both missing, cbShop passes, ivShop fails, and the exception names ivShop.
    missingId: {
      id = R.id.cbShop;
      CheckBox cbShop = ViewBindings.findChildViewById(rootView, id);
      if (cbShop == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rvShoppingCartGoods;
      RecyclerView rvShoppingCartGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCartGoods == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Every reference passed here is non-null, since any null would have broken out of the
      // block. Only the root cast can still fail.
      return new ItemShoppingCartBinding((ConstraintLayout) rootView, cbShop, ivShop,
          rvShoppingCartGoods, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
