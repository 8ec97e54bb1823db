/*
 * Binds the activity_receiving_address layout to a CommonButton, a RecyclerView and a
 * TitleBarLayout found by ID, plus its LinearLayout root. The two inflate overloads inflate the
 * layout and defer to bind. bind checks each view in turn and either builds the binding or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityReceivingAddressBinding implements ViewBinding {
  /**
   * The root has no public field; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonAddReceivingAddress;

  @NonNull
  public final RecyclerView rvReceivingAddress;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonAddReceivingAddress, @NonNull RecyclerView rvReceivingAddress,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonAddReceivingAddress = buttonAddReceivingAddress;
    this.rvReceivingAddress = rvReceivingAddress;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from
    // parent; the view joins parent only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonAddReceivingAddress;
      CommonButton buttonAddReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddReceivingAddress == null) {
        break missingId;
      }

      id = R.id.rvReceivingAddress;
      RecyclerView rvReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs only
      // after all three views were found.
      return new ActivityReceivingAddressBinding((LinearLayout) rootView,
          buttonAddReceivingAddress, rvReceivingAddress, titleView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
