/*
 * Binds the item_my_commerce layout to typed fields: a LinearLayout root holding two
 * CommonButtons, two ImageViews, an inner LinearLayout, four TextViews and a ConstraintLayout.
 * Callers reach bind either directly with an inflated view or through inflate, which inflates
 * item_my_commerce and may attach it to a parent first. bind looks up the ten children one by one
 * in declaration order and stops at the first one absent, turning its id into a resource name for
 * the exception message. On success the private constructor stores every reference, and since all
 * fields are final the instance keeps them for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemMyCommerceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonAplly;

  @NonNull
  public final CommonButton buttonOutCommerce;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCheckStatusExplain;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound from the id view_content, not viewContent, so renaming that id in the layout must be
   * matched at the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  private ItemMyCommerceBinding(@NonNull LinearLayout rootView, @NonNull CommonButton buttonAplly,
      @NonNull CommonButton buttonOutCommerce, @NonNull ImageView ivImage,
      @NonNull ImageView ivManufacturerCert, @NonNull LinearLayout llButton,
      @NonNull TextView tvCheckStatusExplain, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.buttonAplly = buttonAplly;
    this.buttonOutCommerce = buttonOutCommerce;
    this.ivImage = ivImage;
    this.ivManufacturerCert = ivManufacturerCert;
    this.llButton = llButton;
    this.tvCheckStatusExplain = tvCheckStatusExplain;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that root
    // is the inflated layout rather than parent, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_my_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommerceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so with several views missing only the first,
      // starting from buttonAplly, is named in the error.
      id = R.id.buttonAplly;
      CommonButton buttonAplly = ViewBindings.findChildViewById(rootView, id);
      if (buttonAplly == null) {
        break missingId;
      }

      id = R.id.buttonOutCommerce;
      CommonButton buttonOutCommerce = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutCommerce == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivManufacturerCert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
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

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Casting happens only after all ten lookups pass; a layout whose root is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ItemMyCommerceBinding((LinearLayout) rootView, buttonAplly, buttonOutCommerce,
          ivImage, ivManufacturerCert, llButton, tvCheckStatusExplain, tvIntro, tvName, tvStatus,
          viewContent);
    }
    // getResourceName turns the failed int id into its package:type/name form, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
