/*
 * Binds the activity_common_title_pay layout, a LinearLayout holding a CommonButton, a
 * RecyclerView, a TitleBarLayout and two TextViews, to typed fields. An inflate call produces the
 * root and forwards it to bind. bind resolves the five children by id and builds the instance. A
 * missing child ends binding with a NullPointerException that names the missing id, so no instance
 * with null fields is ever returned.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityCommonTitlePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirmPay;

  @NonNull
  public final RecyclerView rvPayModel;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvFee;

  private ActivityCommonTitlePayBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirmPay, @NonNull RecyclerView rvPayModel,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvBuyContent, @NonNull TextView tvFee) {
    this.rootView = rootView;
    this.buttonConfirmPay = buttonConfirmPay;
    this.rvPayModel = rvPayModel;
    this.titleView = titleView;
    this.tvBuyContent = tvBuyContent;
    this.tvFee = tvFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTitlePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is inflated without a parent, so it gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTitlePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the layout's root and not the
    // parent. The parent only shapes the layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_common_title_pay, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTitlePayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the id before its lookup. Breaking out on null leaves that id behind for
    // the error below, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.buttonConfirmPay;
      CommonButton buttonConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPay == null) {
        break missingId;
      }

      id = R.id.rvPayModel;
      RecyclerView rvPayModel = ViewBindings.findChildViewById(rootView, id);
      if (rvPayModel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBuyContent;
      TextView tvBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyContent == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityCommonTitlePayBinding((LinearLayout) rootView, buttonConfirmPay,
          rvPayModel, titleView, tvBuyContent, tvFee);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
