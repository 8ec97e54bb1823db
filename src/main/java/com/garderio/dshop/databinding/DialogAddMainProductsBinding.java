/*
 * Binds a small dialog layout, rooted in a LinearLayout, holding a confirm CommonButton and one
 * InputEditText. Both inflate overloads call bind, which requires both children by id and throws
 * naming the first one missing. An instance therefore always has both fields set.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;

public final class DialogAddMainProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etMainProduct;

  /**
   * Private; only bind creates instances, after both views are found.
   */
  private DialogAddMainProductsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etMainProduct) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etMainProduct = etMainProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMainProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, which fits dialogs that set their content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMainProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a supplied parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_main_products, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMainProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the reported id. If both children are missing, the error names
      // button_confirm, because et_main_product is never searched.
      id = R.id.button_confirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.et_main_product;
      InputEditText etMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (etMainProduct == null) {
        break missingId;
      }

      // Fails the cast if the dialog's top element is not a LinearLayout.
      return new DialogAddMainProductsBinding((LinearLayout) rootView, buttonConfirm,
          etMainProduct);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
