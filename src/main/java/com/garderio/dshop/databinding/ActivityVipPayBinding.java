/*
 * Binds the activity_vip_pay layout. inflate builds the view tree and passes its root to bind.
 * bind resolves six required descendants by id in a fixed order and keeps them with the root in
 * final public fields. Callers get either a binding with every field non-null, or a
 * NullPointerException naming the first id that could not be found. The root must be a
 * LinearLayout, because bind casts it after the lookups.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind runs last, so a missing child is reported ahead of a
   * root of the wrong type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonConfirmPay;

  @NonNull
  public final RecyclerView rvPayModel;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvFee;

  /**
   * The lookup in bind assigns this field as an EditText. The view under this id must be an
   * EditText or a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvInviteCode;

  @NonNull
  public final TextView tvLevelName;

  private ActivityVipPayBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonConfirmPay, @NonNull RecyclerView rvPayModel,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvFee, @NonNull EditText tvInviteCode,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.buttonConfirmPay = buttonConfirmPay;
    this.rvPayModel = rvPayModel;
    this.titleView = titleView;
    this.tvFee = tvFee;
    this.tvInviteCode = tvInviteCode;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. The root is attached in a
    // separate step, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order matters for the error. If buttonConfirmPay and tvFee are both missing, id stays at
      // R.id.buttonConfirmPay, and only that name appears in the exception.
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

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      EditText tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast is the last check before
      // construction.
      return new ActivityVipPayBinding((LinearLayout) rootView, buttonConfirmPay, rvPayModel,
          titleView, tvFee, tvInviteCode, tvLevelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
