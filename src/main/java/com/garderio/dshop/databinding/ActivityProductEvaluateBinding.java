/*
 * Gives typed access to the views of the product-evaluate layout: a refresh container and two
 * RecyclerView lists. inflate creates the tree from R.layout.activity_product_evaluate and passes
 * it to bind, which finds the four children in order and throws, naming the id, on the first one
 * missing. A built binding therefore holds non-null views only.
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
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

public final class ActivityProductEvaluateBinding implements ViewBinding {
  /**
   * This private top view is what getRoot returns. It is separate from the public rootView field,
   * which is a child with the id rootView inside this tree.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvEvaluateLevel;

  private ActivityProductEvaluateBinding(@NonNull LinearLayout rootLayout,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEvaluate, @NonNull RecyclerView rvEvaluateLevel) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvEvaluate = rvEvaluate;
    this.rvEvaluateLevel = rvEvaluateLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProductEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, and addView attaches afterwards. A true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityProductEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The result goes into rootView1 because the method parameter already uses the name
      // rootView. This local is the child, not the argument.
      id = R.id.rootView;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rvEvaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rvEvaluateLevel;
      RecyclerView rvEvaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateLevel == null) {
        break missingId;
      }

      // The argument is cast to LinearLayout for the private root. The found child rootView1 fills
      // the public rootView field.
      return new ActivityProductEvaluateBinding((LinearLayout) rootView, refreshLayout, rootView1,
          rvEvaluate, rvEvaluateLevel);
    }
    // Reached only by break; id holds the failed lookup, and its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
