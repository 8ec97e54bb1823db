/*
 * Binds the activity_refund_details layout, whose LinearLayout root holds twenty-six further views
 * found by ID: four CommonButton, two ImageView, three LinearLayout, one RecyclerView and sixteen
 * TextView. Both inflate overloads inflate the layout and end in bind, the only path to the
 * private constructor, so each instance has every field non-null. bind checks the IDs one at a
 * time in a fixed order and throws a NullPointerException naming the first missing one. The root
 * is kept twice, in the private root used by getRoot and in the public rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ActivityRefundDetailsBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonButton buttonModifyMailing;

  @NonNull
  public final ImageView ivOrderDetailsStatus;

  @NonNull
  public final ImageView ivStatusImage;

  /**
   * llBottom, llRefundIn and llRefundSuccess are LinearLayout containers looked up like any other
   * child, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRefundIn;

  @NonNull
  public final LinearLayout llRefundSuccess;

  /**
   * Public handle on the root; bind passes the one cast root view into both this field and root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * The three text_order_button_* IDs map to these camelCase names, so search the layout by the
   * snake_case ID, not the field name.
   */
  @NonNull
  public final CommonButton textOrderButtonCancelApply;

  @NonNull
  public final CommonButton textOrderButtonEditApply;

  @NonNull
  public final CommonButton textOrderButtonReApply;

  /**
   * tvCountDown is bound like any TextView; nothing in this class sets or updates its text.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundDetailsIn;

  @NonNull
  public final TextView tvRefundDetailsInTips;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The view* TextView fields are bound by their own IDs (viewMoney, viewNo and so on), separate
   * from the tv* fields with matching suffixes.
   */
  @NonNull
  public final TextView viewMoney;

  @NonNull
  public final TextView viewNo;

  @NonNull
  public final TextView viewNote;

  @NonNull
  public final TextView viewReason;

  @NonNull
  public final TextView viewTime;

  /**
   * Takes twenty-eight positional arguments, sixteen of them TextView, so two swapped TextView
   * arguments compile and silently bind each field to the other view; root and rootView arrive as
   * the same object.
   */
  private ActivityRefundDetailsBinding(@NonNull LinearLayout root,
      @NonNull CommonButton buttonModifyMailing, @NonNull ImageView ivOrderDetailsStatus,
      @NonNull ImageView ivStatusImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRefundIn, @NonNull LinearLayout llRefundSuccess,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvGoods,
      @NonNull CommonButton textOrderButtonCancelApply,
      @NonNull CommonButton textOrderButtonEditApply,
      @NonNull CommonButton textOrderButtonReApply, @NonNull TextView tvCountDown,
      @NonNull TextView tvMoney, @NonNull TextView tvNo, @NonNull TextView tvNote,
      @NonNull TextView tvReason, @NonNull TextView tvRefundDetailsIn,
      @NonNull TextView tvRefundDetailsInTips, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView viewMoney, @NonNull TextView viewNo, @NonNull TextView viewNote,
      @NonNull TextView viewReason, @NonNull TextView viewTime) {
    this.root = root;
    this.buttonModifyMailing = buttonModifyMailing;
    this.ivOrderDetailsStatus = ivOrderDetailsStatus;
    this.ivStatusImage = ivStatusImage;
    this.llBottom = llBottom;
    this.llRefundIn = llRefundIn;
    this.llRefundSuccess = llRefundSuccess;
        this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.textOrderButtonCancelApply = textOrderButtonCancelApply;
    this.textOrderButtonEditApply = textOrderButtonEditApply;
    this.textOrderButtonReApply = textOrderButtonReApply;
    this.tvCountDown = tvCountDown;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvNote = tvNote;
    this.tvReason = tvReason;
    this.tvRefundDetailsIn = tvRefundDetailsIn;
    this.tvRefundDetailsInTips = tvRefundDetailsInTips;
    this.tvRefundMoney = tvRefundMoney;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewMoney = viewMoney;
    this.viewNo = viewNo;
    this.viewNote = viewNote;
    this.viewReason = viewReason;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false makes the inflater derive layout params from
    // parent without adding the view; addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_refund_details and reads its children; it does
   * not inflate anything itself.
   */
  @NonNull
  public static ActivityRefundDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the earliest is
      // named; with tvNo and viewTime both absent, the exception reports tvNo.
      id = R.id.button_modify_mailing;
      CommonButton buttonModifyMailing = ViewBindings.findChildViewById(rootView, id);
      if (buttonModifyMailing == null) {
        break missingId;
      }

      id = R.id.ivOrderDetailsStatus;
      ImageView ivOrderDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailsStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRefundIn;
      LinearLayout llRefundIn = ViewBindings.findChildViewById(rootView, id);
      if (llRefundIn == null) {
        break missingId;
      }

      id = R.id.llRefundSuccess;
      LinearLayout llRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llRefundSuccess == null) {
        break missingId;
      }

      // The cast sits after llRefundSuccess and before rvGoods, so a root that is not a
      // LinearLayout throws ClassCastException here and the twenty later lookups never run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.text_order_button_cancel_apply;
      CommonButton textOrderButtonCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonCancelApply == null) {
        break missingId;
      }

      id = R.id.text_order_button_edit_apply;
      CommonButton textOrderButtonEditApply = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonEditApply == null) {
        break missingId;
      }

      id = R.id.text_order_button_re_apply;
      CommonButton textOrderButtonReApply = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonReApply == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRefundDetailsIn;
      TextView tvRefundDetailsIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetailsIn == null) {
        break missingId;
      }

      id = R.id.tvRefundDetailsInTips;
      TextView tvRefundDetailsInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetailsInTips == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The five view* lookups come last, so a missing view* ID is reported only when every tv*
      // view was found.
      id = R.id.viewMoney;
      TextView viewMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMoney == null) {
        break missingId;
      }

      id = R.id.viewNo;
      TextView viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.viewNote;
      TextView viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.viewReason;
      TextView viewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewReason == null) {
        break missingId;
      }

      id = R.id.viewTime;
      TextView viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // rootLayout appears twice, once for root and once for rootView; the remaining arguments
      // follow the field order.
      return new ActivityRefundDetailsBinding(rootLayout, buttonModifyMailing,
          ivOrderDetailsStatus, ivStatusImage, llBottom, llRefundIn, llRefundSuccess, rootLayout,
          rvGoods, textOrderButtonCancelApply, textOrderButtonEditApply, textOrderButtonReApply,
          tvCountDown, tvMoney, tvNo, tvNote, tvReason, tvRefundDetailsIn, tvRefundDetailsInTips,
          tvRefundMoney, tvShopName, tvStatus, tvTime, viewMoney, viewNo, viewNote, viewReason,
          viewTime);
    }
    // Every break above lands here with id still set to the failed lookup, which getResourceName
    // renders as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers see it as a
    // crash during inflate or bind rather than a declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
