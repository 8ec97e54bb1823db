/*
 * Binds the activity_forget_password layout to one object exposing eight views found under its
 * LinearLayout root: four InputEditText fields, a CommonButton, a TimeButton, a TitleBarLayout and
 * the inner LinearLayout viewContent. inflate creates the tree and hands it to bind. bind finds
 * each id in field order and builds the object only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. Fields are final and set once, so the object
 * reflects only the tree it was built from.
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
import com.garderio.dshop.ui.widget.TimeButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonForgetPassword;

  @NonNull
  public final InputEditText etConfirmPassword;

  @NonNull
  public final InputEditText etPassword;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final InputEditText etVcode;

  @NonNull
  public final TimeButton tbGetVcode;

  @NonNull
  public final TitleBarLayout tblNotBanner;

  /**
   * Found by id like the other children. Because lookups search only beneath the root, this is
   * always a view inside the root and never the root itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * Private and called only from bind once all eight views are found, so no field is null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonForgetPassword, @NonNull InputEditText etConfirmPassword,
      @NonNull InputEditText etPassword, @NonNull InputEditText etPhone,
      @NonNull InputEditText etVcode, @NonNull TimeButton tbGetVcode,
      @NonNull TitleBarLayout tblNotBanner, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.buttonForgetPassword = buttonForgetPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.tbGetVcode = tbGetVcode;
    this.tblNotBanner = tblNotBanner;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. Attaching is deferred to
    // addView so the result stays the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order matters only for the error. With etPhone and tbGetVcode both missing, id is
    // R.id.etPhone when the block is left, and tbGetVcode is never searched.
    missingId: {
      id = R.id.buttonForgetPassword;
      CommonButton buttonForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgetPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      InputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      InputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVcode;
      InputEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.tbGetVcode;
      TimeButton tbGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tbGetVcode == null) {
        break missingId;
      }

      id = R.id.tblNotBanner;
      TitleBarLayout tblNotBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblNotBanner == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout surfaces as a
      // ClassCastException only after all eight ids were found.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, buttonForgetPassword,
          etConfirmPassword, etPassword, etPhone, etVcode, tbGetVcode, tblNotBanner, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
