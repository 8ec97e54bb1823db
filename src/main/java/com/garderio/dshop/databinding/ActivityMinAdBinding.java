/*
 * Binds the views of the activity_min_ad layout to typed fields, so callers reach them without
 * repeated ID lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up seven child views in a fixed order and builds the binding only when every one is
 * present. The root must be a LinearLayout, and getRoot returns it so an activity can use it as
 * its content view. A missing view ends binding with a NullPointerException that names the view's
 * resource.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

/**
 * Holds the root and seven child views, each found once by bind. Every field is final and is set
 * only through the private constructor, so instances come only from inflate or bind.
 */
public final class ActivityMinAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvMyPublish;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvPrivilegeTitle;

  private ActivityMinAdBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSubmit, @NonNull RecyclerView recyclerView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvMyPublish, @NonNull TextView tvPrivilege,
      @NonNull TextView tvPrivilegeTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvMyPublish = tvMyPublish;
    this.tvPrivilege = tvPrivilege;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so the caller gets the whole inflated
    // tree and not any single child.
    return rootView;
  }

  @NonNull
  public static ActivityMinAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, and the
    // attaching is done on the next line. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_min_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches beneath the root, so it works the same whether or not the root was just
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMinAdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if button_submit is present but recyclerView is absent, the block exits
    // with id equal to R.id.recyclerView and the remaining five lookups never run.
    missingId: {
      id = R.id.button_submit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_my_publish;
      TextView tvMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPublish == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMinAdBinding((LinearLayout) rootView, buttonSubmit, recyclerView,
          refreshLayout, titleView, tvMyPublish, tvPrivilege, tvPrivilegeTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/recyclerView. The entry name points the maintainer at the view that is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
