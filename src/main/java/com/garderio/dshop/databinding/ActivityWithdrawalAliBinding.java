/*
 * Inflates or wraps a withdrawal form whose root is a LinearLayout and exposes its submit button,
 * two text inputs and title bar as typed fields. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and either returns a fully filled instance or throws. Because
 * of this, no field is ever null once an instance exists.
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

public final class ActivityWithdrawalAliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final InputEditText etAliAccount;

  @NonNull
  public final InputEditText etAliName;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityWithdrawalAliBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSubmit, @NonNull InputEditText etAliAccount,
      @NonNull InputEditText etAliName, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etAliAccount = etAliAccount;
    this.etAliName = etAliName;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalAliBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_withdrawal_ali, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalAliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. For
      // example, if button_submit is found but et_ali_account is not, the exception reports
      // et_ali_account.
      id = R.id.button_submit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.et_ali_account;
      InputEditText etAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAliAccount == null) {
        break missingId;
      }

      id = R.id.et_ali_name;
      InputEditText etAliName = ViewBindings.findChildViewById(rootView, id);
      if (etAliName == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type fails this cast.
      return new ActivityWithdrawalAliBinding((LinearLayout) rootView, buttonSubmit, etAliAccount,
          etAliName, titleView);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
