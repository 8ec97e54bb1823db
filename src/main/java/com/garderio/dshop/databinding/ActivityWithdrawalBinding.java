/*
 * Binds the main withdrawal layout to typed fields. These are a withdrawal CommonButton, one
 * InputEditText, an inner LinearLayout, a RecyclerView and three TextViews. Two different
 * LinearLayouts are involved: the private rootLayout is the inflated top view returned by getRoot,
 * while the public rootView field is a child found by id root_view. bind finds the seven children
 * in order and throws on the first one absent, so a returned instance always has every field set.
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
import com.garderio.dshop.ui.widget.InputEditText;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * The inflated top view. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonButton buttonWithdrawal;

  @NonNull
  public final InputEditText etWalletJifen;

  /**
   * A child view with id root_view, distinct from the object getRoot returns. Callers wanting the
   * whole layout must use getRoot, not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView textPayRmb;

  @NonNull
  public final TextView textWalletJifen;

  @NonNull
  public final TextView viewTips;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonButton buttonWithdrawal, @NonNull InputEditText etWalletJifen,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvModel, @NonNull TextView textPayRmb,
      @NonNull TextView textWalletJifen, @NonNull TextView viewTips) {
    this.rootLayout = rootLayout;
    this.buttonWithdrawal = buttonWithdrawal;
    this.etWalletJifen = etWalletJifen;
    this.rootView = rootView;
    this.rvModel = rvModel;
    this.textPayRmb = textPayRmb;
    this.textWalletJifen = textWalletJifen;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootLayout, the inflated top view, not the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, then attaches manually only if asked.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the catch-all code after the block can report
      // exactly which view was missing.
      id = R.id.button_withdrawal;
      CommonButton buttonWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdrawal == null) {
        break missingId;
      }

      id = R.id.et_wallet_jifen;
      InputEditText etWalletJifen = ViewBindings.findChildViewById(rootView, id);
      if (etWalletJifen == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter rootView already holds the top view. This local
      // becomes the public rootView field.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rv_model;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.text_pay_rmb;
      TextView textPayRmb = ViewBindings.findChildViewById(rootView, id);
      if (textPayRmb == null) {
        break missingId;
      }

      id = R.id.text_wallet_jifen;
      TextView textWalletJifen = ViewBindings.findChildViewById(rootView, id);
      if (textWalletJifen == null) {
        break missingId;
      }

      id = R.id.view_tips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout and becomes rootLayout, while rootView2 fills the
      // public rootView field. A top element of another type fails this cast.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, buttonWithdrawal, etWalletJifen,
          rootView2, rvModel, textPayRmb, textWalletJifen, viewTips);
    }
    // Only reachable through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
