/*
 * Binds activity_open_vip_member to typed fields: a buy button, two LinearLayout sections, a
 * ProtocolView, two RecyclerViews, a NestScrollView, a title bar and three TextViews. inflate
 * builds the tree and forwards it to bind. bind checks each required child in field order and
 * returns a filled instance only when every lookup succeeds. The root LinearLayout is kept both as
 * the private value behind getRoot and as the public rootView field. The scroll container's id is
 * read from the com.lihang R class, not the app's own.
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
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.NestScrollView;
import com.garderio.dshop.ui.widget.ProtocolView;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityOpenVipMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonBuyUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final ProtocolView protocolView;

  /**
   * Comes from the cast of bind's argument, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvServiceProp;

  /**
   * Declared as the app's NestScrollView. The view found under its id must be that class, or the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NestScrollView scrollView;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvPrivilegeTitle;

  private ActivityOpenVipMemberBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonButton buttonBuyUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFunction, @NonNull ProtocolView protocolView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvServiceProp, @NonNull NestScrollView scrollView,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvMore, @NonNull TextView tvPrivilege,
      @NonNull TextView tvPrivilegeTitle) {
    this.rootView_ = rootView_;
    this.buttonBuyUp = buttonBuyUp;
    this.llBottom = llBottom;
    this.llFunction = llFunction;
    this.protocolView = protocolView;
    this.rootView = rootView;
    this.rvLevel = rvLevel;
    this.rvServiceProp = rvServiceProp;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvMore = tvMore;
    this.tvPrivilege = tvPrivilege;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOpenVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params,
    // and the addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores the id it is about to look up. A break therefore leaves id pointing at the
    // view that was not found and skips all later checks.
    missingId: {
      id = R.id.buttonBuyUp;
      CommonButton buttonBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyUp == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.protocolView;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      // The root is taken by a cast, since the child search does not include the root itself. A
      // non-LinearLayout root throws here, before rvLevel and the views after it are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvServiceProp;
      RecyclerView rvServiceProp = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceProp == null) {
        break missingId;
      }

      // This constant comes from com.lihang.R rather than the app's R. If it is missing, the
      // message below still resolves it to a name through the root's Resources.
      id = com.lihang.R.id.scrollView;
      NestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tvPrivilegeTitle;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      // The root is cast again here as the getRoot value and also passed, through rootView_, as
      // the public field. Both casts give the same object.
      return new ActivityOpenVipMemberBinding((LinearLayout) rootView, buttonBuyUp, llBottom,
          llFunction, protocolView, rootView_, rvLevel, rvServiceProp, scrollView, titleView,
          tvMore, tvPrivilege, tvPrivilegeTitle);
    }
    // Example: a layout without tvMore breaks out with id equal to R.id.tvMore. tvPrivilege and
    // tvPrivilegeTitle are never looked up, and the message ends in id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
