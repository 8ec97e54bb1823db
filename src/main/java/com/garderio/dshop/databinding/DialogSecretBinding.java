/*
 * Binds the dialog_secret layout, whose root is a LinearLayout, to four typed child views: inflate
 * builds the tree, bind looks up btn_cancel, btn_confirm, tv_secret and tv_title in that order,
 * and the private constructor stores them. Any absent id stops bind with a NullPointerException
 * naming it, so callers never get an instance with an unset field.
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
import com.garderio.dshop.ui.widget.ContactTextView;

public final class DialogSecretBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match bind's cast; getRoot returns it for the caller to attach or show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CommonButton btnConfirm;

  @NonNull
  public final ContactTextView tvSecret;

  @NonNull
  public final TextView tvTitle;

  private DialogSecretBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull CommonButton btnConfirm, @NonNull ContactTextView tvSecret,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvSecret = tvSecret;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not parent; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // id is written before each lookup, so at a break it names the view that failed.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CommonButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      ContactTextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSecretBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvSecret,
          tvTitle);
    }
    // Example: with tv_secret absent, the two button lookups pass, id is R.id.tv_secret, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
