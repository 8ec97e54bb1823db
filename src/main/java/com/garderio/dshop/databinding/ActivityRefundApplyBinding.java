/*
 * Binds the activity_refund_apply layout: one CommonButton, four InputEditText fields, a
 * RelativeLayout, two RecyclerView lists, a TitleBarLayout and two TextView labels, each found by
 * ID, plus the LinearLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the IDs in a fixed order and throws a NullPointerException naming the first
 * one absent. The root is stored twice, as the private root returned by getRoot and as the public
 * rootView.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityRefundApplyBinding implements ViewBinding {
  /**
   * Same object as rootView; this copy backs getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final InputEditText etBankNo;

  @NonNull
  public final InputEditText etBankOpen;

  @NonNull
  public final InputEditText etBankUserName;

  @NonNull
  public final InputEditText etExplain;

  @NonNull
  public final RelativeLayout llReason;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public handle on the root, set from the same cast view as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  /**
   * Arguments are positional and several share a type (four InputEditText, two RecyclerView, two
   * TextView), so swapping two of them still compiles but binds the wrong views.
   */
  private ActivityRefundApplyBinding(@NonNull LinearLayout root,
      @NonNull CommonButton buttonSave, @NonNull InputEditText etBankNo,
      @NonNull InputEditText etBankOpen, @NonNull InputEditText etBankUserName,
      @NonNull InputEditText etExplain, @NonNull RelativeLayout llReason,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImage,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvMoney, @NonNull TextView tvReason) {
    this.root = root;
    this.buttonSave = buttonSave;
    this.etBankNo = etBankNo;
    this.etBankOpen = etBankOpen;
    this.etBankUserName = etBankUserName;
    this.etExplain = etExplain;
    this.llReason = llReason;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.titleView = titleView;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only borrows parent for layout params; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in declaration order, so if several views are missing the message names
      // the earliest; with etBankOpen and tvMoney both absent, only etBankOpen is reported.
      id = R.id.buttonSave;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etBankNo;
      InputEditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.etBankOpen;
      InputEditText etBankOpen = ViewBindings.findChildViewById(rootView, id);
      if (etBankOpen == null) {
        break missingId;
      }

      id = R.id.etBankUserName;
      InputEditText etBankUserName = ViewBindings.findChildViewById(rootView, id);
      if (etBankUserName == null) {
        break missingId;
      }

      id = R.id.etExplain;
      InputEditText etExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.llReason;
      RelativeLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here before rvImage, titleView, tvMoney or tvReason are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // rootLayout fills both the root and rootView parameters.
      return new ActivityRefundApplyBinding(rootLayout, buttonSave, etBankNo, etBankOpen,
          etBankUserName, etExplain, llReason, recyclerView, rootLayout, rvImage, titleView,
          tvMoney, tvReason);
    }
    // Only the breaks above lead here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
