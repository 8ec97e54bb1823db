/*
 * Binds the activity_group_edit layout by finding etGroupName, ivAddGroupAvatar, ivRightArr and
 * titleView under a LinearLayout root, and fails on the first missing id. The root is held twice:
 * in the private rootView_, which getRoot returns, and in the public field rootView. Both are set
 * from the same view passed to bind.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityGroupEditBinding implements ViewBinding {
  /**
   * Same object as the public field rootView; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView etGroupName;

  @NonNull
  public final ImageView ivAddGroupAvatar;

  @NonNull
  public final ImageView ivRightArr;

  /**
   * Not looked up by id. bind fills it with the root view itself, so no missing-id check applies
   * to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityGroupEditBinding(@NonNull LinearLayout rootView_, @NonNull TextView etGroupName,
      @NonNull ImageView ivAddGroupAvatar, @NonNull ImageView ivRightArr,
      @NonNull LinearLayout rootView, @NonNull TitleBarLayout titleView) {
    this.rootView_ = rootView_;
    this.etGroupName = etGroupName;
    this.ivAddGroupAvatar = ivAddGroupAvatar;
    this.ivRightArr = ivRightArr;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etGroupName;
      TextView etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.ivAddGroupAvatar;
      ImageView ivAddGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGroupAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightArr;
      ImageView ivRightArr = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArr == null) {
        break missingId;
      }

      // The local rootView_ goes into the public rootView field, while the cast parameter goes
      // into the private rootView_, so the names cross but both fields hold the same view. This
      // cast runs after the first three lookups and before titleView's. A root that is not a
      // LinearLayout therefore throws a ClassCastException even when titleView is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityGroupEditBinding((LinearLayout) rootView, etGroupName, ivAddGroupAvatar,
          ivRightArr, rootView_, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
