/*
 * Wraps the withdrawal-password screen's layout, rooted in a LinearLayout, in an object holding
 * twelve typed child views. These are three InputEditText fields, a CommonButton, a TimeButton, a
 * TitleBarLayout, three TextViews and three LinearLayouts. Inflating through either inflate method
 * and wrapping an existing view through bind share one path: bind finds all twelve by id in
 * declaration order and throws on the first one missing. An instance therefore never holds a null
 * field, and it keeps no state beyond these references.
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
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TimeButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityWithdrawalPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonForgetPassword;

  @NonNull
  public final InputEditText etNewConfirm;

  @NonNull
  public final InputEditText etNewPassword;

  /**
   * Declared as a plain TextView, unlike the InputEditText fields, so it exposes only TextView
   * methods to callers.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final InputEditText etVcode;

  /**
   * The llphone and llvcode containers are required like every other child: a layout without
   * either one makes bind throw.
   */
  @NonNull
  public final LinearLayout llphone;

  @NonNull
  public final LinearLayout llvcode;

  @NonNull
  public final TimeButton tbGetVcode;

  @NonNull
  public final TitleBarLayout tblNotBanner;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final TextView viewNewPassword;

  @NonNull
  public final TextView viewPassword;

  /**
   * Private; bind constructs it only after all twelve lookups succeed.
   */
  private ActivityWithdrawalPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonForgetPassword, @NonNull InputEditText etNewConfirm,
      @NonNull InputEditText etNewPassword, @NonNull TextView etPhone,
      @NonNull InputEditText etVcode, @NonNull LinearLayout llphone, @NonNull LinearLayout llvcode,
      @NonNull TimeButton tbGetVcode, @NonNull TitleBarLayout tblNotBanner,
      @NonNull LinearLayout viewContent, @NonNull TextView viewNewPassword,
      @NonNull TextView viewPassword) {
    this.rootView = rootView;
    this.buttonForgetPassword = buttonForgetPassword;
    this.etNewConfirm = etNewConfirm;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.llphone = llphone;
    this.llvcode = llvcode;
    this.tbGetVcode = tbGetVcode;
    this.tblNotBanner = tblNotBanner;
    this.viewContent = viewContent;
    this.viewNewPassword = viewNewPassword;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated top LinearLayout, which differs from the viewContent child field.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is left to the flag
    // check.
    View root = inflater.inflate(R.layout.activity_withdrawal_password, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first gap. If only tb_get_vcode were
      // absent, the seven earlier lookups succeed, the loop breaks at the eighth, and the error
      // names tb_get_vcode; the four later views are never searched.
      id = R.id.button_forget_password;
      CommonButton buttonForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgetPassword == null) {
        break missingId;
      }

      id = R.id.et_new_confirm;
      InputEditText etNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      InputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // Looked up as a TextView, matching the field type. The view with id et_phone must be a
      // TextView or a subclass of it.
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      InputEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.llphone;
      LinearLayout llphone = ViewBindings.findChildViewById(rootView, id);
      if (llphone == null) {
        break missingId;
      }

      id = R.id.llvcode;
      LinearLayout llvcode = ViewBindings.findChildViewById(rootView, id);
      if (llvcode == null) {
        break missingId;
      }

      id = R.id.tb_get_vcode;
      TimeButton tbGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tbGetVcode == null) {
        break missingId;
      }

      id = R.id.tbl_not_banner;
      TitleBarLayout tblNotBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblNotBanner == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_new_password;
      TextView viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.view_password;
      TextView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // Requires the top element to be a LinearLayout for the cast. The order of arguments must
      // match the constructor parameters exactly, since several share a type.
      return new ActivityWithdrawalPasswordBinding((LinearLayout) rootView, buttonForgetPassword,
          etNewConfirm, etNewPassword, etPhone, etVcode, llphone, llvcode, tbGetVcode, tblNotBanner,
          viewContent, viewNewPassword, viewPassword);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
