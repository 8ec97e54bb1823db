/*
 * Gives typed access to the views of the activity_publish_activity layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the result to bind, which is
 * also the entry point for a tree inflated elsewhere. bind looks up each required id under the
 * root in field order and calls the private constructor only when every lookup succeeds, so a
 * returned binding never holds a null view. The first id that cannot be found ends the sequence
 * and is reported by its resource name.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityPublishActivityBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot. bind casts the incoming root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublishNow;

  /**
   * Typed as a plain TextView, unlike InputEditText fields such as etAddressDetails, so only
   * TextView methods are reachable through it without a cast.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final InputEditText etAddressDetails;

  @NonNull
  public final TextView etBeginTime;

  @NonNull
  public final InputEditText etCode;

  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final InputEditText etIntro;

  @NonNull
  public final TextView etJoinMoney;

  @NonNull
  public final InputEditText etNumber;

  @NonNull
  public final InputEditText etTitle;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView viewTips;

  /**
   * Only bind calls this, after all fourteen lookups have returned a view.
   */
  private ActivityPublishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPublishNow, @NonNull TextView etAddress,
      @NonNull InputEditText etAddressDetails, @NonNull TextView etBeginTime,
      @NonNull InputEditText etCode, @NonNull TextView etEndTime, @NonNull InputEditText etIntro,
      @NonNull TextView etJoinMoney, @NonNull InputEditText etNumber,
      @NonNull InputEditText etTitle, @NonNull ScrollView mainView, @NonNull RecyclerView rvCover,
      @NonNull TitleBarLayout titleView, @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.buttonPublishNow = buttonPublishNow;
    this.etAddress = etAddress;
    this.etAddressDetails = etAddressDetails;
    this.etBeginTime = etBeginTime;
    this.etCode = etCode;
    this.etEndTime = etEndTime;
    this.etIntro = etIntro;
    this.etJoinMoney = etJoinMoney;
    this.etNumber = etNumber;
    this.etTitle = etTitle;
    this.mainView = mainView;
    this.rvCover = rvCover;
    this.titleView = titleView;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and its layout
    // attributes get no parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. Attaching is
    // done by addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id holding the id that failed.
    missingId: {
      id = R.id.button_publish_now;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      CommonButton buttonPublishNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishNow == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_address_details;
      InputEditText etAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetails == null) {
        break missingId;
      }

      id = R.id.et_begin_time;
      TextView etBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (etBeginTime == null) {
        break missingId;
      }

      id = R.id.et_code;
      InputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_intro;
      InputEditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_join_money;
      TextView etJoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (etJoinMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      InputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_title;
      InputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.main_view;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_tips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPublishActivityBinding((LinearLayout) rootView, buttonPublishNow,
          etAddress, etAddressDetails, etBeginTime, etCode, etEndTime, etIntro, etJoinMoney,
          etNumber, etTitle, mainView, rvCover, titleView, viewTips);
    }
    // Turns the numeric id into its resource name, in package:type/entry form. Lookups run in
    // field order, so if et_code and et_title were both absent, id still holds et_code's value and
    // only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
