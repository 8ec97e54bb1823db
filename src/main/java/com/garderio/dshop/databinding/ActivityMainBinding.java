/*
 * Binds the activity_main layout: a RelativeLayout root holding a CommonTabLayout, a
 * FragmentContainerView and a plain View. inflate creates the tree, attaches it to a parent only
 * on request, and passes the root to bind. bind finds the three children by ID in a fixed order,
 * and the first null result throws a NullPointerException naming that resource. Otherwise the root
 * and the three children are kept in final fields.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;

/** ViewBinding root RelativeLayout. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  /**
   * Typed FragmentContainerView, so fragments can be placed into it by its ID through a
   * FragmentManager; the binding itself adds none.
   */
  @NonNull
  public final FragmentContainerView frameLayout;

  /**
   * Bound as a plain View, so only View-level calls such as visibility or layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View viewNavOverlap;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull FragmentContainerView frameLayout,
      @NonNull View viewNavOverlap) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.viewNavOverlap = viewNavOverlap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; a non-null parent only
    // supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both common_tab_layout and view_nav_overlap were absent,
    // the exception names common_tab_layout, since the first break skips the rest.
    missingId: {
      id = R.id.common_tab_layout;
      // The generic lookup is cast to CommonTabLayout at this assignment, so a different class
      // under this ID throws ClassCastException rather than counting as missing.
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_nav_overlap;
      View viewNavOverlap = ViewBindings.findChildViewById(rootView, id);
      if (viewNavOverlap == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, commonTabLayout, frameLayout,
          viewNavOverlap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
