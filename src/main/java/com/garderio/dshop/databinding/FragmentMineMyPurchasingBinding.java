/*
 * Gives typed access to the my-purchasing layout, a LinearLayout root with a tab strip and a frame
 * container. `inflate` creates the tree and passes its root to `bind`. `bind` finds both children
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;

public final class FragmentMineMyPurchasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlFun;

  @NonNull
  public final FrameLayout frameLayout;

  private FragmentMineMyPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlFun, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.ctlFun = ctlFun;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMyPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMyPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root happens below, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_mine_my_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMyPurchasingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The tab strip's resource id is ctl_fun while its field is `ctlFun`, so search for either
      // spelling when renaming.
      id = R.id.ctl_fun;
      CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
      if (ctlFun == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new FragmentMineMyPurchasingBinding((LinearLayout) rootView, ctlFun, frameLayout);
    }
    // `id` still holds the identifier of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
