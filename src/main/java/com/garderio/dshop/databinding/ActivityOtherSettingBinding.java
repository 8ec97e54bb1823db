/*
 * Binds activity_other_setting to typed fields for a logout button, a push Switch, a title bar and
 * twelve TextView rows. inflate builds the tree and passes it to bind, which resolves all fifteen
 * children one after another. bind returns a complete instance only when none is missing. Every
 * field is final and non-null once built, so callers need no null checks on any row. A layout
 * change that drops or renames any of these ids will throw at bind time.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonLogout;

  /**
   * This is the platform android.widget.Switch. The view under swPush must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch swPush;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvChangeApi;

  @NonNull
  public final TextView tvChangePasswords;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvClearRong;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacySettings;

  /**
   * A separate view from swPush, with its own id. Both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvUserAgreements;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final TextView tvWithdrawalPassword;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonLogout, @NonNull Switch swPush,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvAboutUs,
      @NonNull TextView tvCancellation, @NonNull TextView tvChangeApi,
      @NonNull TextView tvChangePasswords, @NonNull TextView tvClearCache,
      @NonNull TextView tvClearRong, @NonNull TextView tvFeedback,
      @NonNull TextView tvPrivacySettings, @NonNull TextView tvPush,
      @NonNull TextView tvUserAgreements, @NonNull TextView tvVersionUpdate,
      @NonNull TextView tvWithdrawalPassword) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.swPush = swPush;
    this.titleView = titleView;
    this.tvAboutUs = tvAboutUs;
    this.tvCancellation = tvCancellation;
    this.tvChangeApi = tvChangeApi;
    this.tvChangePasswords = tvChangePasswords;
    this.tvClearCache = tvClearCache;
    this.tvClearRong = tvClearRong;
    this.tvFeedback = tvFeedback;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvPush = tvPush;
    this.tvUserAgreements = tvUserAgreements;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvWithdrawalPassword = tvWithdrawalPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent only shapes the root's layout params,
    // and the addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in field order, and each first writes its id into id. A break
    // therefore names the first missing view and skips the rest.
    missingId: {
      id = R.id.buttonLogout;
      CommonButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.swPush;
      Switch swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvChangeApi;
      TextView tvChangeApi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeApi == null) {
        break missingId;
      }

      id = R.id.tvChangePasswords;
      TextView tvChangePasswords = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswords == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvClearRong;
      TextView tvClearRong = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRong == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvPrivacySettings;
      TextView tvPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvUserAgreements;
      TextView tvUserAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreements == null) {
        break missingId;
      }

      id = R.id.tvVersionUpdate;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalPassword;
      TextView tvWithdrawalPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalPassword == null) {
        break missingId;
      }

      // Runs only once all fifteen children are found. A root that is not a LinearLayout fails
      // here with ClassCastException, after the lookups rather than before them.
      return new ActivityOtherSettingBinding((LinearLayout) rootView, buttonLogout, swPush,
          titleView, tvAboutUs, tvCancellation, tvChangeApi, tvChangePasswords, tvClearCache,
          tvClearRong, tvFeedback, tvPrivacySettings, tvPush, tvUserAgreements, tvVersionUpdate,
          tvWithdrawalPassword);
    }
    // Example: with tvFeedback absent, id holds R.id.tvFeedback when the break fires. The five
    // lookups after it are skipped, and the message ends in id/tvFeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
