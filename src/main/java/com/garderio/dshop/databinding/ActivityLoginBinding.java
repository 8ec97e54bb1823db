/*
 * Binds the activity_login layout: a ConstraintLayout root with a CommonButton, two InputEditText
 * fields, two ImageViews, a ProtocolView, three TextViews and a LinearLayout. Control runs from
 * inflate, which creates the tree and optionally attaches it to a parent, into bind. bind finds
 * each required child by ID, in the same order as the fields. If any lookup returns null, bind
 * stops and throws a NullPointerException naming that ID. Otherwise it passes all ten views and
 * the cast root to the private constructor.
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
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.ProtocolView;

/** ViewBinding root ConstraintLayout. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; a root of another class makes that cast
   * throw ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonLogin;

  /**
   * etPassword and etPhone share the custom InputEditText type, so code reading one of them
   * through the wrong field compiles without complaint; the IDs in bind keep them apart.
   */
  @NonNull
  public final InputEditText etPassword;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final TextView viewOtherLogin;

  /**
   * Callable only from bind, so every argument arriving here has already passed its null check.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonLogin, @NonNull InputEditText etPassword,
      @NonNull InputEditText etPhone, @NonNull ImageView ivTop, @NonNull ImageView ivWxLogin,
      @NonNull ProtocolView protocolView, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGoRegister, @NonNull LinearLayout viewContent,
      @NonNull TextView viewOtherLogin) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivTop = ivTop;
    this.ivWxLogin = ivWxLogin;
    this.protocolView = protocolView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGoRegister = tvGoRegister;
    this.viewContent = viewContent;
    this.viewOtherLogin = viewOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root carries no container
    // LayoutParams until someone adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs;
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      // Lookups follow field order, so only the first missing view is reported: if buttonLogin
      // were absent, no later ID is searched at all.
      id = R.id.buttonLogin;
      // The generic result is cast to CommonButton at this assignment, so a mismatched class under
      // this ID throws ClassCastException instead of breaking out.
      CommonButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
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

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.protocolView;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGoRegister;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewOtherLogin;
      TextView viewOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherLogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the argument order must match the
      // constructor, since several neighbours share a type and a swap would still compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLogin, etPassword, etPhone,
          ivTop, ivWxLogin, protocolView, tvForgetPassword, tvGoRegister, viewContent,
          viewOtherLogin);
    }
    // getResourceName returns the package:type/entry form, e.g. "com.garderio.dshop:id/etPhone" if
    // etPhone were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
