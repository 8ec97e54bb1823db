/*
 * Binds the trend row layout: inflate builds the view from its layout resource, and bind resolves
 * the image and the two text children into final fields. A missing child makes bind throw before
 * any binding object exists, so a returned binding holds all three views.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemCommerceTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrendName;

  private ItemCommerceTrendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTrend,
      @NonNull TextView tvTime, @NonNull TextView tvTrendName) {
    this.rootView = rootView;
    this.ivTrend = ivTrend;
    this.tvTime = tvTime;
    this.tvTrendName = tvTrendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommerceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommerceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commerce_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommerceTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id tracks the current one, so the exception after the block
    // names the first absent view, for example tvTime when only ivTrend was found.
    missingId: {
      id = R.id.ivTrend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrendName;
      TextView tvTrendName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCommerceTrendBinding((ConstraintLayout) rootView, ivTrend, tvTime, tvTrendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
