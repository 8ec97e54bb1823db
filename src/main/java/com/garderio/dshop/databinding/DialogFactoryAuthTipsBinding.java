/*
 * Binds the factory-auth tips dialog, whose LinearLayout root holds the buttonAuthInfo
 * CommonButton, two ImageViews (ivClose and ivFactoryAuthTop) and the tvFactoryAuthDialogTips
 * TextView. The inflate overloads inflate R.layout.dialog_factory_auth_tips and delegate to bind.
 * bind looks up all four children and throws on the first one it cannot find. Callers read the
 * views through the public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogFactoryAuthTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonAuthInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFactoryAuthTop;

  @NonNull
  public final TextView tvFactoryAuthDialogTips;

  private DialogFactoryAuthTipsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonAuthInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivFactoryAuthTop, @NonNull TextView tvFactoryAuthDialogTips) {
    this.rootView = rootView;
    this.buttonAuthInfo = buttonAuthInfo;
    this.ivClose = ivClose;
    this.ivFactoryAuthTop = ivFactoryAuthTop;
    this.tvFactoryAuthDialogTips = tvFactoryAuthDialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFactoryAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload hands off with no parent and no attaching, so the returned root is free to be
    // set as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFactoryAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by the addView below. That call
    // needs a non-null parent, so true with null fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_factory_auth_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFactoryAuthTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // findChildViewById searches rootView's descendants, so each child can sit at any depth in the
    // layout, not only directly under the root. Checks run in field order, and the first null
    // stops the block.
    missingId: {
      id = R.id.buttonAuthInfo;
      CommonButton buttonAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFactoryAuthTop;
      ImageView ivFactoryAuthTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFactoryAuthTop == null) {
        break missingId;
      }

      id = R.id.tvFactoryAuthDialogTips;
      TextView tvFactoryAuthDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryAuthDialogTips == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The cast still requires the inflated root to be
      // a LinearLayout.
      return new DialogFactoryAuthTipsBinding((LinearLayout) rootView, buttonAuthInfo, ivClose,
          ivFactoryAuthTop, tvFactoryAuthDialogTips);
    }
    // id still holds the last id tried, which is the one that was not found. For example, a
    // missing ivClose yields a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
