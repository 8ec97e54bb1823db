/*
 * Binds the activity_offline_activity layout to its required views, including a Banner, a
 * FloatingActionMenu with two FloatingActionButtons, a RecyclerView and a SearchView. inflate
 * builds the tree and passes it to bind, which checks the ids in field order and throws with the
 * name of the first id it cannot find. The layout's root is itself named rootView, so it is cast
 * rather than looked up. That same FrameLayout object is stored in both rootView_ and rootView.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.SearchView;
import com.youth.banner.Banner;

public final class ActivityOfflineActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FloatingActionButton fabActivity;

  @NonNull
  public final FloatingActionButton fabMyPublish;

  @NonNull
  public final CardView grfBanner;

  @NonNull
  public final FloatingActionMenu menuPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  /**
   * Holds the same FrameLayout as rootView_, because the layout's root carries the rootView id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvOldActivity;

  private ActivityOfflineActivityBinding(@NonNull FrameLayout rootView_, @NonNull Banner banner,
      @NonNull FloatingActionButton fabActivity, @NonNull FloatingActionButton fabMyPublish,
      @NonNull CardView grfBanner, @NonNull FloatingActionMenu menuPublish,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rootView, @NonNull SearchView searchView,
      @NonNull TextView tvOldActivity) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.fabActivity = fabActivity;
    this.fabMyPublish = fabMyPublish;
    this.grfBanner = grfBanner;
    this.menuPublish = menuPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchView = searchView;
    this.tvOldActivity = tvOldActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only provides layout params and the
    // addView below does the attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so breaking out of this block leaves id on the first
    // view that was not found; the ids after it are not checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fabActivity;
      FloatingActionButton fabActivity = ViewBindings.findChildViewById(rootView, id);
      if (fabActivity == null) {
        break missingId;
      }

      id = R.id.fabMyPublish;
      FloatingActionButton fabMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (fabMyPublish == null) {
        break missingId;
      }

      id = R.id.grfBanner;
      CardView grfBanner = ViewBindings.findChildViewById(rootView, id);
      if (grfBanner == null) {
        break missingId;
      }

      id = R.id.menuPublish;
      FloatingActionMenu menuPublish = ViewBindings.findChildViewById(rootView, id);
      if (menuPublish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only descendants
      // and would not return rootView itself. Because the cast comes after seven lookups, a root
      // that is not a FrameLayout throws ClassCastException only after those lookups succeed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.searchView;
      // SearchView here is the app's own widget class, not the platform or AndroidX class with the
      // same simple name.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvOldActivity;
      TextView tvOldActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvOldActivity == null) {
        break missingId;
      }

      // rootLayout is passed twice, so rootView_ and rootView refer to the same view object.
      return new ActivityOfflineActivityBinding(rootLayout, banner, fabActivity,
          fabMyPublish, grfBanner, menuPublish, recyclerView, refreshLayout, rootLayout, searchView,
          tvOldActivity);
    }
    // Converts the saved id into its resource name, so the NullPointerException names the missing
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
