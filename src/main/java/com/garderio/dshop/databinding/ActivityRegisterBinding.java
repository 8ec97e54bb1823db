/*
 * Binds the registration screen's layout to typed view references. inflate builds the view tree
 * from activity_register and hands its root to bind. bind looks up nine child views by id, casts
 * the root to ConstraintLayout and passes everything to the private constructor. The result
 * exposes each view as a public final field and the root through getRoot. If a required view is
 * absent, bind throws instead of returning a partial binding, so every field of a returned
 * instance is non-null.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.ProtocolView;
import com.garderio.dshop.ui.widget.TimeButton;

/**
 * Immutable holder whose instances come only from bind, so its fields always point into one
 * inflated tree.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonRegister;

  @NonNull
  public final InputEditText etConfirmPassword;

  @NonNull
  public final InputEditText etPassword;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final InputEditText etVcode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final TimeButton tbGetVcode;

  @NonNull
  public final LinearLayout viewContent;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonRegister, @NonNull InputEditText etConfirmPassword,
      @NonNull InputEditText etPassword, @NonNull InputEditText etPhone,
      @NonNull InputEditText etVcode, @NonNull ImageView ivTop,
      @NonNull ProtocolView protocolView, @NonNull TimeButton tbGetVcode,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.ivTop = ivTop;
    this.protocolView = protocolView;
    this.tbGetVcode = tbGetVcode;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply layout params for the root. Attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent that
    // inflate would return with attach set to true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; buttonRegister is checked before etConfirmPassword, and so on.
      id = R.id.buttonRegister;
      CommonButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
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

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.protocolView;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.tbGetVcode;
      TimeButton tbGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tbGetVcode == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, buttonRegister,
          etConfirmPassword, etPassword, etPhone, etVcode, ivTop, protocolView, tbGetVcode,
          viewContent);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
