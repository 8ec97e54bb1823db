/*
 * Binds the activity_navigation_location layout to five required child views. inflate builds the
 * tree and passes it to bind, which looks up each id and either builds the holder or throws with
 * the missing id's name. The layout has a child whose id is rootView, so the binding keeps two
 * root-like fields. rootView_ is the top-level LinearLayout returned by getRoot, and rootView is
 * that inner RelativeLayout.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityNavigationLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The RelativeLayout child whose XML id is rootView, not the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddress;

  private ActivityNavigationLocationBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonButton buttonConfirm, @NonNull ImageView ivLocation,
      @NonNull RelativeLayout rootView, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvAddress) {
    this.rootView_ = rootView_;
    this.buttonConfirm = buttonConfirm;
    this.ivLocation = ivLocation;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNavigationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView below does any attaching, while parent
    // still supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_confirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so this finds the inner
      // RelativeLayout, and the local is named rootLayout because the parameter already uses the
      // name rootView.
      id = R.id.rootView;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The first argument is the top-level view, cast to LinearLayout; rootLayout goes into the
      // separate rootView field.
      return new ActivityNavigationLocationBinding((LinearLayout) rootView, buttonConfirm,
          ivLocation, rootLayout, titleView, tvAddress);
    }
    // id still holds the id of the step that broke out, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
