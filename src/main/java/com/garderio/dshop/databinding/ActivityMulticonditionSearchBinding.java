/*
 * Binds the activity_multicondition_search layout to typed fields for a tab bar, a search view and
 * two text views. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * four IDs in order and builds the binding only when all of them resolve. The root is exposed
 * through getRoot and must be a LinearLayout. The first absent view raises a NullPointerException
 * that carries its resource name.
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

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.SearchView;

/**
 * Immutable holder for the root, a CommonTabLayout from the flyco tab library, the app's
 * SearchView and two TextViews.
 */
public final class ActivityMulticonditionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlFun;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIndustry;

  private ActivityMulticonditionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlFun, @NonNull SearchView searchView,
      @NonNull TextView tvAddress, @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    this.ctlFun = ctlFun;
    this.searchView = searchView;
    this.tvAddress = tvAddress;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMulticonditionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMulticonditionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The explicit addView below does, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multicondition_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulticonditionSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups run in the order ctlFun, searchView, tvAddress, tvIndustry. For example, if
    // tvAddress is missing, id is left at R.id.tvAddress, tvIndustry is skipped, and control falls
    // to the throw after the block.
    missingId: {
      id = R.id.ctlFun;
      CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
      if (ctlFun == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMulticonditionSearchBinding((LinearLayout) rootView, ctlFun, searchView,
          tvAddress, tvIndustry);
    }
    // Resolves the failing ID to a name such as one ending in id/tvAddress, so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
