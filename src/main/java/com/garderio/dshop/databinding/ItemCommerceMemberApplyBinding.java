package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

/**
 * Binding for R.layout.item_commerce_member_apply: a LinearLayout root with seven required
 * child views. bind throws before construction if a child is missing, so no field is null.
 */
public final class ItemCommerceMemberApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPass;

  @NonNull
  public final CommonButton buttonUnPass;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  private ItemCommerceMemberApplyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPass, @NonNull CommonButton buttonUnPass,
      @NonNull ImageView ivImage, @NonNull ImageView ivManufacturerCert, @NonNull TextView tvMain,
      @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.buttonPass = buttonPass;
    this.buttonUnPass = buttonUnPass;
    this.ivImage = ivImage;
    this.ivManufacturerCert = ivManufacturerCert;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommerceMemberApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommerceMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commerce_member_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommerceMemberApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view not found.
    missingId: {
      id = R.id.buttonPass;
      CommonButton buttonPass = ViewBindings.findChildViewById(rootView, id);
      if (buttonPass == null) {
        break missingId;
      }

      id = R.id.buttonUnPass;
      CommonButton buttonUnPass = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnPass == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivManufacturerCert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCommerceMemberApplyBinding((LinearLayout) rootView, buttonPass,
          buttonUnPass, ivImage, ivManufacturerCert, tvMain, tvName, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
