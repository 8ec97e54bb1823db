/*
 * Binds the activity_user_order_details layout to typed fields. inflate builds the tree and hands
 * its root to bind. bind looks up thirty required descendants by id in a fixed order and breaks
 * out at the first one missing, which turns into a NullPointerException naming that id. On success
 * it passes the root twice: once as the container behind getRoot, and once as the public rootView
 * field. Both therefore refer to the same LinearLayout. All fields are final and set only once, in
 * the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityUserOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object it stores in the public rootView
   * field, so the two are interchangeable.
   */
  @NonNull
  private final LinearLayout rootContainer;

  @NonNull
  public final CommonButton buttonCopy;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references. bind still requires it to be present in the tree.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddess;

  @NonNull
  public final ImageView ivOrderDetailsStatus;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final ImageView ivSubmitOrderLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlOrder;

  /**
   * No id lookup fills this field. bind stores the root view here after casting it to
   * LinearLayout, so it is the root itself, not a child of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final CommonButton textOrderButtonCancel;

  @NonNull
  public final CommonButton textOrderButtonConfirmReceip;

  @NonNull
  public final CommonButton textOrderButtonDelete;

  @NonNull
  public final CommonButton textOrderButtonEvaluate;

  @NonNull
  public final CommonButton textOrderButtonLogistics;

  @NonNull
  public final CommonButton textOrderButtonPay;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvContactSeller;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhome;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id. Callers who need a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View viewAddessClick;

  /**
   * Takes the root first, then each view in the order bind passes them. Many parameters share a
   * type, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  private ActivityUserOrderDetailsBinding(@NonNull LinearLayout rootContainer,
      @NonNull CommonButton buttonCopy, @NonNull Group groupAddress, @NonNull ImageView ivAddess,
      @NonNull ImageView ivOrderDetailsStatus, @NonNull ImageView ivStatusImage,
      @NonNull ImageView ivSubmitOrderLine, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlOrder, @NonNull LinearLayout rootView, @NonNull RecyclerView rvOrder,
      @NonNull CommonButton textOrderButtonCancel, @NonNull CommonButton textOrderButtonConfirmReceip,
      @NonNull CommonButton textOrderButtonDelete, @NonNull CommonButton textOrderButtonEvaluate,
      @NonNull CommonButton textOrderButtonLogistics, @NonNull CommonButton textOrderButtonPay,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvCallPhone, @NonNull TextView tvContactSeller,
      @NonNull TextView tvCountDown, @NonNull TextView tvCreateTime, @NonNull TextView tvDealTime,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhome, @NonNull TextView tvSendTime, @NonNull TextView tvStatus,
      @NonNull View view10, @NonNull View viewAddessClick) {
    this.rootContainer = rootContainer;
    this.buttonCopy = buttonCopy;
    this.groupAddress = groupAddress;
    this.ivAddess = ivAddess;
    this.ivOrderDetailsStatus = ivOrderDetailsStatus;
    this.ivStatusImage = ivStatusImage;
    this.ivSubmitOrderLine = ivSubmitOrderLine;
    this.llBottom = llBottom;
    this.rlOrder = rlOrder;
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.textOrderButtonCancel = textOrderButtonCancel;
    this.textOrderButtonConfirmReceip = textOrderButtonConfirmReceip;
    this.textOrderButtonDelete = textOrderButtonDelete;
    this.textOrderButtonEvaluate = textOrderButtonEvaluate;
    this.textOrderButtonLogistics = textOrderButtonLogistics;
    this.textOrderButtonPay = textOrderButtonPay;
    this.titleView = titleView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvCallPhone = tvCallPhone;
    this.tvContactSeller = tvContactSeller;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvDealTime = tvDealTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPhome = tvPhome;
    this.tvSendTime = tvSendTime;
    this.tvStatus = tvStatus;
    this.view10 = view10;
    this.viewAddessClick = viewAddessClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order, and the first absent one ends the search. For
      // example, if tvName and tvStatus are both missing, id is left at R.id.tvName and only
      // tvName is reported.
      id = R.id.buttonCopy;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view with the right id but an unrelated class therefore throws ClassCastException here
      // instead of leaving the block.
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.ivAddess;
      ImageView ivAddess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddess == null) {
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

      id = R.id.ivSubmitOrderLine;
      ImageView ivSubmitOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitOrderLine == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      // This cast runs midway through the lookups. A root that is not a LinearLayout fails with
      // ClassCastException only after the eight views above are found, and before rvOrder is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.textOrderButtonCancel;
      CommonButton textOrderButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonCancel == null) {
        break missingId;
      }

      id = R.id.textOrderButtonConfirmReceip;
      CommonButton textOrderButtonConfirmReceip = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonConfirmReceip == null) {
        break missingId;
      }

      id = R.id.textOrderButtonDelete;
      CommonButton textOrderButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonDelete == null) {
        break missingId;
      }

      id = R.id.textOrderButtonEvaluate;
      CommonButton textOrderButtonEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonEvaluate == null) {
        break missingId;
      }

      id = R.id.textOrderButtonLogistics;
      CommonButton textOrderButtonLogistics = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonLogistics == null) {
        break missingId;
      }

      id = R.id.textOrderButtonPay;
      CommonButton textOrderButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (textOrderButtonPay == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvContactSeller;
      TextView tvContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSeller == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDealTime;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPhome;
      TextView tvPhome = ViewBindings.findChildViewById(rootView, id);
      if (tvPhome == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewAddessClick;
      View viewAddessClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddessClick == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The first argument
      // and rootView_ are the same object, cast twice.
      return new ActivityUserOrderDetailsBinding((LinearLayout) rootView, buttonCopy, groupAddress,
          ivAddess, ivOrderDetailsStatus, ivStatusImage, ivSubmitOrderLine, llBottom, rlOrder,
          rootView_, rvOrder, textOrderButtonCancel, textOrderButtonConfirmReceip,
          textOrderButtonDelete, textOrderButtonEvaluate, textOrderButtonLogistics,
          textOrderButtonPay, titleView, tvAddressDetails, tvCallPhone, tvContactSeller, tvCountDown,
          tvCreateTime, tvDealTime, tvName, tvOrderNo, tvPayTime, tvPhome, tvSendTime, tvStatus,
          view10, viewAddessClick);
    }
    // Reached only through a break. id still holds the id of the failed lookup, and
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
