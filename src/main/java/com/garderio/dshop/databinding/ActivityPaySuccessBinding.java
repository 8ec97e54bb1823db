/*
 * Binds activity_pay_success to typed fields for two CommonButtons, a title bar and a price
 * TextView. inflate creates the tree and hands it to bind. bind resolves the four children in
 * order and either returns a populated instance or throws naming the first one that is missing.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is cast from bind's argument rather than looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonShopAround;

  @NonNull
  public final CommonButton buttonViewOrder;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvPrice;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonShopAround, @NonNull CommonButton buttonViewOrder,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buttonShopAround = buttonShopAround;
    this.buttonViewOrder = buttonViewOrder;
    this.titleView = titleView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent, if given, only supplies layout params,
    // and the addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the view that was not
    // found, and later lookups do not run.
    missingId: {
      id = R.id.buttonShopAround;
      CommonButton buttonShopAround = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopAround == null) {
        break missingId;
      }

      id = R.id.buttonViewOrder;
      CommonButton buttonViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewOrder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout then fails
      // here with ClassCastException.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, buttonShopAround,
          buttonViewOrder, titleView, tvPrice);
    }
    // Example: if buttonViewOrder is missing, the titleView and tvPrice lookups never run, and the
    // message ends in id/buttonViewOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
