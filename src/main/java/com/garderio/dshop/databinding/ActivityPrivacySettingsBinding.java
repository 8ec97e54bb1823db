/*
 * Gives typed access to the views of the privacy-settings layout, which holds both CheckBox and
 * RadioButton options. inflate creates the tree from R.layout.activity_privacy_settings and passes
 * it to bind; bind can also be called on a tree inflated elsewhere. bind resolves sixteen required
 * children in declaration order, and the first one missing aborts with an exception naming its id.
 * Because the private constructor runs only after every lookup succeeds, each field of a binding
 * refers to a real view for the life of that object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  /**
   * This is the tree's top view and the value of getRoot. bind casts its argument to LinearLayout,
   * so a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardAppoint;

  @NonNull
  public final ScrollView mainView;

  /**
   * This field is a CheckBox even though its name matches the RadioButton fields rbCardAll and
   * rbCardAppoint. bind assigns the lookup result to this type, so the view with id rbCardActivity
   * must be a CheckBox, or bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox rbCardActivity;

  @NonNull
  public final RadioButton rbCardAll;

  @NonNull
  public final RadioButton rbCardAppoint;

  @NonNull
  public final CheckBox rbCardCollection;

  @NonNull
  public final CheckBox rbCardCommerce;

  @NonNull
  public final CheckBox rbCardFriend;

  @NonNull
  public final RadioButton rbCardOnlyThis;

  @NonNull
  public final CheckBox rbCardUnion;

  /**
   * The sc fields are RadioButton while several rbCard fields are CheckBox. The type in the name
   * prefix does not decide the type; the declaration does.
   */
  @NonNull
  public final RadioButton scOnlyPhone;

  @NonNull
  public final RadioButton scOnlyTel;

  @NonNull
  public final RadioButton scOnlyfirst;

  @NonNull
  public final RadioButton scPhonAll;

  @NonNull
  public final RadioButton scRallName;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardAppoint, @NonNull ScrollView mainView,
      @NonNull CheckBox rbCardActivity, @NonNull RadioButton rbCardAll,
      @NonNull RadioButton rbCardAppoint, @NonNull CheckBox rbCardCollection,
      @NonNull CheckBox rbCardCommerce, @NonNull CheckBox rbCardFriend,
      @NonNull RadioButton rbCardOnlyThis, @NonNull CheckBox rbCardUnion,
      @NonNull RadioButton scOnlyPhone, @NonNull RadioButton scOnlyTel,
      @NonNull RadioButton scOnlyfirst, @NonNull RadioButton scPhonAll,
      @NonNull RadioButton scRallName, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.llCardAppoint = llCardAppoint;
    this.mainView = mainView;
    this.rbCardActivity = rbCardActivity;
    this.rbCardAll = rbCardAll;
    this.rbCardAppoint = rbCardAppoint;
    this.rbCardCollection = rbCardCollection;
    this.rbCardCommerce = rbCardCommerce;
    this.rbCardFriend = rbCardFriend;
    this.rbCardOnlyThis = rbCardOnlyThis;
    this.rbCardUnion = rbCardUnion;
    this.scOnlyPhone = scOnlyPhone;
    this.scOnlyTel = scOnlyTel;
    this.scOnlyfirst = scOnlyfirst;
    this.scPhonAll = scPhonAll;
    this.scRallName = scRallName;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params, and attachment happens below. Calling
    // this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // The lookups run in the order the fields are declared. If several views are absent, only the
    // first in that order, for example llCardAppoint before mainView, is reported.
    missingId: {
      id = R.id.llCardAppoint;
      LinearLayout llCardAppoint = ViewBindings.findChildViewById(rootView, id);
      if (llCardAppoint == null) {
        break missingId;
      }

      id = R.id.mainView;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rbCardActivity;
      CheckBox rbCardActivity = ViewBindings.findChildViewById(rootView, id);
      if (rbCardActivity == null) {
        break missingId;
      }

      id = R.id.rbCardAll;
      RadioButton rbCardAll = ViewBindings.findChildViewById(rootView, id);
      if (rbCardAll == null) {
        break missingId;
      }

      id = R.id.rbCardAppoint;
      RadioButton rbCardAppoint = ViewBindings.findChildViewById(rootView, id);
      if (rbCardAppoint == null) {
        break missingId;
      }

      id = R.id.rbCardCollection;
      CheckBox rbCardCollection = ViewBindings.findChildViewById(rootView, id);
      if (rbCardCollection == null) {
        break missingId;
      }

      id = R.id.rbCardCommerce;
      CheckBox rbCardCommerce = ViewBindings.findChildViewById(rootView, id);
      if (rbCardCommerce == null) {
        break missingId;
      }

      id = R.id.rbCardFriend;
      CheckBox rbCardFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbCardFriend == null) {
        break missingId;
      }

      id = R.id.rbCardOnlyThis;
      RadioButton rbCardOnlyThis = ViewBindings.findChildViewById(rootView, id);
      if (rbCardOnlyThis == null) {
        break missingId;
      }

      id = R.id.rbCardUnion;
      CheckBox rbCardUnion = ViewBindings.findChildViewById(rootView, id);
      if (rbCardUnion == null) {
        break missingId;
      }

      // Ids written with underscores, such as sc_only_phone, map to camel-case names like
      // scOnlyPhone; the field names follow the latter.
      id = R.id.sc_only_phone;
      RadioButton scOnlyPhone = ViewBindings.findChildViewById(rootView, id);
      if (scOnlyPhone == null) {
        break missingId;
      }

      id = R.id.sc_only_tel;
      RadioButton scOnlyTel = ViewBindings.findChildViewById(rootView, id);
      if (scOnlyTel == null) {
        break missingId;
      }

      id = R.id.sc_onlyfirst;
      RadioButton scOnlyfirst = ViewBindings.findChildViewById(rootView, id);
      if (scOnlyfirst == null) {
        break missingId;
      }

      id = R.id.sc_phon_all;
      RadioButton scPhonAll = ViewBindings.findChildViewById(rootView, id);
      if (scPhonAll == null) {
        break missingId;
      }

      id = R.id.sc_rall_name;
      RadioButton scRallName = ViewBindings.findChildViewById(rootView, id);
      if (scRallName == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means all sixteen views were found.
      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Binding builds only here, after every lookup, so an instance is never partly filled.
      return new ActivityPrivacySettingsBinding((LinearLayout) rootView, llCardAppoint, mainView,
          rbCardActivity, rbCardAll, rbCardAppoint, rbCardCollection, rbCardCommerce, rbCardFriend,
          rbCardOnlyThis, rbCardUnion, scOnlyPhone, scOnlyTel, scOnlyfirst, scPhonAll, scRallName,
          titleView);
    }
    // Only a break arrives here, with id still set to the failed lookup. getResourceName gives its
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
