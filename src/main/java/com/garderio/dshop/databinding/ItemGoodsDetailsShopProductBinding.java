/*
 * Keeps typed references to one inflated item_goods_details_shop_product layout: a
 * ConstraintLayout root with an image view and two text views. inflate builds the tree, and bind
 * resolves the three children by ID in declaration order, so the constructor only ever receives
 * non-null views.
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

public final class ItemGoodsDetailsShopProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopProductImage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemGoodsDetailsShopProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShopProductImage, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivShopProductImage = ivShopProductImage;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The caller adds getRoot() to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent, if given, serves only to build the root's LayoutParams.
    // Adding the root to the parent happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_goods_details_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsShopProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivShopProductImage;
      // The lookup's generic return type is taken from the variable's type. A view with this ID
      // that is not an ImageView therefore fails the assignment with ClassCastException rather
      // than yielding null.
      ImageView ivShopProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopProductImage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemGoodsDetailsShopProductBinding((ConstraintLayout) rootView,
          ivShopProductImage, tvProductName, tvProductPrice);
    }
    // Resolves the stored int ID to its resource name, so the thrown NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
