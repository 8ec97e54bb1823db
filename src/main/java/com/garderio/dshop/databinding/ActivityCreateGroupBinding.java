/*
 * Gives typed access to the views of the activity_create_group layout, with a LinearLayout root.
 * These include a FragmentContainerView, an InputEditText and a CommonButton. inflate builds the
 * layout and passes its root to bind. bind looks up eight children by id and, if all exist,
 * returns an instance holding them and the root under two field names. A missing child stops
 * binding with an exception that names its id, so a returned binding never holds a null view.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view as the public rootView field, since bind passes the
   * root for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final InputEditText etGroupName;

  /**
   * A FragmentContainerView found by id like the other children. Any fragment it hosts is not
   * attached by this class.
   */
  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final ImageView ivAddGroupAvatar;

  @NonNull
  public final ImageView ivRightArr;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as rootLayout. Being the root itself, it needs no lookup and cannot be reported
   * missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityCreateGroupBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonButton buttonConfirm, @NonNull InputEditText etGroupName,
      @NonNull FragmentContainerView frameLayout, @NonNull ImageView ivAddGroupAvatar,
      @NonNull ImageView ivRightArr, @NonNull LinearLayout llTop, @NonNull LinearLayout rootView,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvSelectCount) {
    this.rootLayout = rootLayout;
    this.buttonConfirm = buttonConfirm;
    this.etGroupName = etGroupName;
    this.frameLayout = frameLayout;
    this.ivAddGroupAvatar = ivAddGroupAvatar;
    this.ivRightArr = ivRightArr;
    this.llTop = llTop;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent. The
    // parent, if any, only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Children are checked one at a time in this order. The first null breaks out with id left on
    // that child, so later views are never looked up once one is missing.
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      InputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This cast runs after six successful lookups. A non-LinearLayout root therefore throws
      // ClassCastException here, before titleView and tvSelectCount are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The root appears twice: cast again for rootLayout, and as rootView_ for the public
      // rootView field.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, buttonConfirm, etGroupName,
          frameLayout, ivAddGroupAvatar, ivRightArr, llTop, rootView_, titleView, tvSelectCount);
    }
    // Example: with every view present except tvSelectCount, id equals R.id.tvSelectCount, and
    // that resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
