/*
 * Binds the activity_purchasing_center layout, rooted at a FrameLayout, to six typed fields: a
 * CommonTabLayout, two floating action buttons, a floating action menu, an inner FrameLayout and a
 * SearchView. Both inflate overloads end in bind, which looks the ids up in field order. bind
 * builds the binding only when every id is found; otherwise it throws, naming the first missing
 * id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.SearchView;

public final class ActivityPurchasingCenterBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one. The separate
   * frameLayout field is a child found by id, not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout ctlFun;

  @NonNull
  public final FloatingActionButton fabMyPublish;

  @NonNull
  public final FloatingActionButton fabPurchasing;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FloatingActionMenu menuPublish;

  @NonNull
  public final SearchView searchView;

  private ActivityPurchasingCenterBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout ctlFun, @NonNull FloatingActionButton fabMyPublish,
      @NonNull FloatingActionButton fabPurchasing, @NonNull FrameLayout frameLayout,
      @NonNull FloatingActionMenu menuPublish, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ctlFun = ctlFun;
    this.fabMyPublish = fabMyPublish;
    this.fabPurchasing = fabPurchasing;
    this.frameLayout = frameLayout;
    this.menuPublish = menuPublish;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. addView below does the attaching,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_purchasing_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasingCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out here, skipping the return, with id left at the id that failed.
    missingId: {
      id = R.id.ctl_fun;
      CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
      if (ctlFun == null) {
        break missingId;
      }

      id = R.id.fab_my_publish;
      FloatingActionButton fabMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (fabMyPublish == null) {
        break missingId;
      }

      id = R.id.fab_purchasing;
      FloatingActionButton fabPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (fabPurchasing == null) {
        break missingId;
      }

      // The search covers only rootView's descendants, so this matches an inner FrameLayout with
      // the id frameLayout and never the root itself.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.menu_publish;
      FloatingActionMenu menuPublish = ViewBindings.findChildViewById(rootView, id);
      if (menuPublish == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityPurchasingCenterBinding((FrameLayout) rootView, ctlFun, fabMyPublish,
          fabPurchasing, frameLayout, menuPublish, searchView);
    }
    // If fab_my_publish and search_view were both absent, id holds fab_my_publish's value because
    // it is checked first, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
