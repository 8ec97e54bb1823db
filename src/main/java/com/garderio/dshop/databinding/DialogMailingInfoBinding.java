/*
 * Binds the mailing-info dialog's layout, exposing a LinearLayout root with the buttonConfirm
 * CommonButton and two InputEditText fields, etCourierNumbere and etCourierServicesCompany. Either
 * inflate overload inflates R.layout.dialog_mailing_info and delegates to bind. bind checks the
 * three children and throws a NullPointerException that names the first one missing.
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

public final class DialogMailingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etCourierNumbere;

  @NonNull
  public final InputEditText etCourierServicesCompany;

  private DialogMailingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etCourierNumbere,
      @NonNull InputEditText etCourierServicesCompany) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etCourierNumbere = etCourierNumbere;
    this.etCourierServicesCompany = etCourierServicesCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMailingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a standalone root, for example to set as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mailing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The id and field are spelled etCourierNumbere, and that spelling must match the layout's
      // id entry or this lookup returns null and the bind fails.
      id = R.id.etCourierNumbere;
      InputEditText etCourierNumbere = ViewBindings.findChildViewById(rootView, id);
      if (etCourierNumbere == null) {
        break missingId;
      }

      id = R.id.etCourierServicesCompany;
      InputEditText etCourierServicesCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCourierServicesCompany == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top-level type throws ClassCastException
      // even when all three children exist.
      return new DialogMailingInfoBinding((LinearLayout) rootView, buttonConfirm, etCourierNumbere,
          etCourierServicesCompany);
    }
    // Reached only by a break. getResourceName turns id into a package:id/entry name, so a missing
    // courier-company field is reported as id/etCourierServicesCompany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
