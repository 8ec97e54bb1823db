/*
 * Binds the activity_my_offline_activity layout to typed fields for a tab bar, a FrameLayout and a
 * title bar under a LinearLayout root. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the three children by ID in a fixed order, and getRoot returns the root.
 * The first missing view ends binding with a NullPointerException carrying its resource name.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

/**
 * Holds the root and three child views. Every field is final and is set once by the private
 * constructor called from bind.
 */
public final class ActivityMyOfflineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout cb;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityMyOfflineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout cb, @NonNull FrameLayout frameLayout,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.cb = cb;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The attach happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_offline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOfflineActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id. If frameLayout is missing, the block exits with id
    // equal to R.id.frameLayout and titleView is not searched.
    missingId: {
      id = R.id.cb;
      CommonTabLayout cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMyOfflineActivityBinding((LinearLayout) rootView, cb, frameLayout,
          titleView);
    }
    // Produces a readable name for the failing ID, for example one ending in id/frameLayout, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
