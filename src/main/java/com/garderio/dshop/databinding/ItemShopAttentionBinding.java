/*
 * Keeps typed references to the logo image, certificate image and two shop text views of the
 * item_shop_attention layout. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view they already have. bind checks the
 * four children in a fixed order and stops at the first one that is absent, raising an error that
 * names it. Once built, the holder's references never change.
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

public final class ItemShopAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final TextView tvShopMain;

  @NonNull
  public final TextView tvShopName;

  private ItemShopAttentionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
                                   @NonNull ImageView ivManufacturerCert, @NonNull TextView tvShopMain,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivManufacturerCert = ivManufacturerCert;
    this.tvShopMain = tvShopMain;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so the returned view is the
    // layout root and not parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_shop_attention, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a bind failure still leaves the inflated view
      // inside parent; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before it searches, so the code after this labelled block always
    // reports the id of the lookup that returned null.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The layout id iv_manufacturer_cert maps to the camel-case field ivManufacturerCert; the
      // lookup is by id, not by field name.
      id = R.id.iv_manufacturer_cert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
        break missingId;
      }

      id = R.id.tvShopMain;
      TextView tvShopMain = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMain == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemShopAttentionBinding((ConstraintLayout) rootView, ivLogo, ivManufacturerCert,
          tvShopMain, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, for example one ending in
    // id/tvShopMain when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
