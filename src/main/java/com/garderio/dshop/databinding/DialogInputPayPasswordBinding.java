/*
 * Binds the pay-password dialog, whose ConstraintLayout root holds the ivClose ImageView, the psw
 * PasswordEditText and three TextViews. The inflate overloads inflate
 * R.layout.dialog_input_pay_password and pass the root to bind. bind resolves each child, stopping
 * at the first one it cannot find. getRoot returns the ConstraintLayout type, so callers need no
 * cast.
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
import com.garderio.dshop.ui.widget.PasswordEditText;

public final class DialogInputPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PasswordEditText psw;

  @NonNull
  public final TextView textInputPayPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvWithdrawalPoint;

  private DialogInputPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull PasswordEditText psw,
      @NonNull TextView textInputPayPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvWithdrawalPoint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.psw = psw;
    this.textInputPayPassword = textInputPayPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvWithdrawalPoint = tvWithdrawalPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout; it is the same object that bind
    // cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so the root is only attached by the addView below. That branch
    // dereferences parent, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // psw must be a PasswordEditText; if the id resolves to another view type, the assignment
      // fails with ClassCastException rather than reaching the null check.
      id = R.id.psw;
      PasswordEditText psw = ViewBindings.findChildViewById(rootView, id);
      if (psw == null) {
        break missingId;
      }

      // The resource id is text_input_pay_password while the field is textInputPayPassword, so
      // search the layout for the underscored name. A missing view is reported as
      // id/text_input_pay_password.
      id = R.id.text_input_pay_password;
      TextView textInputPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPayPassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalPoint;
      TextView tvWithdrawalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type fails
      // here after all five lookups pass.
      return new DialogInputPayPasswordBinding((ConstraintLayout) rootView, ivClose, psw,
          textInputPayPassword, tvForgetPassword, tvWithdrawalPoint);
    }
    // id is the first of the five, in lookup order, that was absent. If ivClose and
    // tvWithdrawalPoint are both gone, only ivClose is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
