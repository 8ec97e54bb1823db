/*
 * Binds the item_operating_income layout, a ConstraintLayout root with three required TextViews.
 * Either inflate overload produces the root and hands it to bind, which confirms all three
 * children exist before building the binding. A missing child ends in an exception, so no field is
 * ever left null.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemOperatingIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSourceOrder;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderMoney;

  private ItemOperatingIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSourceOrder, @NonNull TextView tvCreateTime,
      @NonNull TextView tvOrderMoney) {
    this.rootView = rootView;
    this.textSourceOrder = textSourceOrder;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderMoney = tvOrderMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatingIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatingIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is the item root; attachToParent
    // true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_operating_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatingIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so the first null lookup leaves id on the missing
    // view. If only tvOrderMoney is absent, the first two lookups pass and the error names
    // tvOrderMoney.
    missingId: {
      id = R.id.textSourceOrder;
      TextView textSourceOrder = ViewBindings.findChildViewById(rootView, id);
      if (textSourceOrder == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new ItemOperatingIncomeBinding((ConstraintLayout) rootView, textSourceOrder,
          tvCreateTime, tvOrderMoney);
    }
    // Names the missing view by its resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
