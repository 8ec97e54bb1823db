/*
 * Binds the shop-attention screen. inflate builds activity_shop_attention, and bind finds the tab
 * bar, a FrameLayout and a search view by id, then casts the root to LinearLayout. A returned
 * binding always holds all three; a missing one makes bind throw a NullPointerException carrying
 * its resource name.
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
import com.garderio.dshop.ui.widget.SearchView;

public final class ActivityShopAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlFun;

  /**
   * Held as a plain FrameLayout container; nothing in this class fills it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SearchView searchView;

  private ActivityShopAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlFun, @NonNull FrameLayout frameLayout,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ctlFun = ctlFun;
    this.frameLayout = frameLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attaching is the separate step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so with several views missing the tab bar's id is the one reported.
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A ClassCastException results if the layout root is not a LinearLayout.
      return new ActivityShopAttentionBinding((LinearLayout) rootView, ctlFun, frameLayout,
          searchView);
    }
    // Reached only via break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
