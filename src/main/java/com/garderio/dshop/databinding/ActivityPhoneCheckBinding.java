/*
 * Gives typed access to the views of the phone-check layout. inflate builds the tree from
 * R.layout.activity_phone_check and hands it to bind, or callers pass an existing tree straight to
 * bind. bind looks up each required child in a fixed order and constructs the binding only when
 * all seven are found; otherwise it throws. As a result, every public field of a built binding is
 * non-null and final.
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

public final class ActivityPhoneCheckBinding implements ViewBinding {
  /**
   * This is the top of the tree and is what getRoot returns. bind casts the passed view to
   * LinearLayout, so a tree with another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final InputEditText etVcode;

  @NonNull
  public final TimeButton tbGetVcode;

  @NonNull
  public final TitleBarLayout tblNotBanner;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout viewContent;

  private ActivityPhoneCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etPhone,
      @NonNull InputEditText etVcode, @NonNull TimeButton tbGetVcode,
      @NonNull TitleBarLayout tblNotBanner, @NonNull TextView tvTips,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.tbGetVcode = tbGetVcode;
    this.tblNotBanner = tblNotBanner;
    this.tvTips = tvTips;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params without
    // attaching; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // Lookups follow field order and stop at the first gap. If et_phone and tvTips are both
    // absent, only et_phone is named.
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      InputEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ActivityPhoneCheckBinding((LinearLayout) rootView, buttonConfirm, etPhone,
          etVcode, tbGetVcode, tblNotBanner, tvTips, viewContent);
    }
    // This is reached only through a break, while id still holds the lookup that failed.
    // getResourceName turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
