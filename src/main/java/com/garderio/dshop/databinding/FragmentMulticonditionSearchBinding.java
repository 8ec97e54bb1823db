/*
 * Gives typed access to the multi-condition search layout, a LinearLayout root with a tab strip
 * and a search view. `bind` looks up the tab strip and then the search view. It builds the binding
 * only when both exist; otherwise it throws with the missing view's resource name.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.SearchView;

public final class FragmentMulticonditionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlFun;

  @NonNull
  public final SearchView searchView;

  private FragmentMulticonditionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlFun, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ctlFun = ctlFun;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMulticonditionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulticonditionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, and the root is added by hand below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_multicondition_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMulticonditionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // `id` is reassigned before each lookup, so after a break it names the view that was not
    // found. ctl_fun is checked before searchView.
    missingId: {
      id = R.id.ctl_fun;
      CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
      if (ctlFun == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMulticonditionSearchBinding((LinearLayout) rootView, ctlFun, searchView);
    }
    // For example, with the search view absent the message ends with id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
