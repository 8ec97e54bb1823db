/*
 * Binds the activity_open_personal_card_select layout to typed fields: a CommonButton, a bottom
 * LinearLayout, a ProtocolView, a card RecyclerView, a title bar and two TextViews. inflate builds
 * the tree and defers to bind. bind resolves every required child in declaration order and either
 * returns a fully populated instance or throws naming the first absent view. The root LinearLayout
 * is held twice, privately for getRoot and publicly as rootView, and both fields refer to the same
 * object.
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
import com.garderio.dshop.ui.widget.ProtocolView;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityOpenPersonalCardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonBuyUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProtocolView protocolView;

  /**
   * Filled from the same cast as rootView_, not from a child lookup, so it is always the top view
   * passed to bind and never a nested one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvPrivilegeTitle;

  private ActivityOpenPersonalCardSelectBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonButton buttonBuyUp, @NonNull LinearLayout llBottom,
      @NonNull ProtocolView protocolView, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCard, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvPrivilege, @NonNull TextView tvPrivilegeTitle) {
    this.rootView_ = rootView_;
    this.buttonBuyUp = buttonBuyUp;
    this.llBottom = llBottom;
    this.protocolView = protocolView;
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.titleView = titleView;
    this.tvPrivilege = tvPrivilege;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOpenPersonalCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPersonalCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a supplied parent only shapes the root's layout
    // params. The manual addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_open_personal_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPersonalCardSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it still holds the id that failed, and the
    // remaining lookups never run.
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

      id = R.id.protocolView;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      // The root is taken by a cast rather than searched for, because
      // ViewBindings.findChildViewById looks only below the view it is given. The cast throws
      // ClassCastException for a non-LinearLayout root before rvCard and the later views are even
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // The same root goes in twice: as the first argument for getRoot and, via rootView_, as the
      // public rootView field.
      return new ActivityOpenPersonalCardSelectBinding((LinearLayout) rootView, buttonBuyUp,
          llBottom, protocolView, rootView_, rvCard, titleView, tvPrivilege, tvPrivilegeTitle);
    }
    // Example: if tvPrivilege is absent, id still equals R.id.tvPrivilege at the break,
    // tvPrivilegeTitle is never looked up, and the message ends in id/tvPrivilege.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
