/*
 * Wraps a bank-withdrawal layout rooted in a LinearLayout, exposing a submit CommonButton, three
 * InputEditText fields and a TitleBarLayout. Callers either inflate the layout through one of the
 * two inflate methods, or pass an existing view to bind. Both paths run the same id checks, so any
 * instance returned has all five children in place and holds no other state.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityWithdrawalBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final InputEditText etBankNo;

  @NonNull
  public final InputEditText etBankOpen;

  @NonNull
  public final InputEditText etBankUserName;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Private; bind is the sole caller and passes only views it has already null-checked.
   */
  private ActivityWithdrawalBankBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSubmit, @NonNull InputEditText etBankNo,
      @NonNull InputEditText etBankOpen, @NonNull InputEditText etBankUserName,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etBankNo = etBankNo;
    this.etBankOpen = etBankOpen;
    this.etBankUserName = etBankUserName;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which suits activities that
    // set the root as their content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching is decided by the
    // flag below, so the same view is never added twice.
    View root = inflater.inflate(R.layout.activity_withdrawal_bank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing view. If et_bank_no and et_bank_open exist but
      // et_bank_user_name does not, title_view is never searched and the error names
      // et_bank_user_name.
      id = R.id.button_submit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      InputEditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_bank_open;
      InputEditText etBankOpen = ViewBindings.findChildViewById(rootView, id);
      if (etBankOpen == null) {
        break missingId;
      }

      id = R.id.et_bank_user_name;
      InputEditText etBankUserName = ViewBindings.findChildViewById(rootView, id);
      if (etBankUserName == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's outermost element is a LinearLayout.
      return new ActivityWithdrawalBankBinding((LinearLayout) rootView, buttonSubmit, etBankNo,
          etBankOpen, etBankUserName, titleView);
    }
    // Uses the id left over from the failed step to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
