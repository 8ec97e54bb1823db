/*
 * Binds the activity_evaluate_order layout: a LinearLayout root holding a CommonButton and a
 * RecyclerView. The inflate overloads create the root and delegate to bind. bind finds the two
 * children by id and returns an instance that also exposes the root as rootView. If either child
 * is missing, bind throws instead of returning.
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

public final class ActivityEvaluateOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that the public rootView field holds.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonButton buttonSubmitEvaluate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  private ActivityEvaluateOrderBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonButton buttonSubmitEvaluate, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.buttonSubmitEvaluate = buttonSubmitEvaluate;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. Passing the parent
    // only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_evaluate_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only two children are checked: buttonSubmitEvaluate first, then recyclerView. The first one
    // absent is the one named in the error.
    missingId: {
      id = R.id.buttonSubmitEvaluate;
      CommonButton buttonSubmitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitEvaluate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityEvaluateOrderBinding((LinearLayout) rootView, buttonSubmitEvaluate,
          recyclerView, rootView_);
    }
    // id still holds the id of the absent child, whose resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
