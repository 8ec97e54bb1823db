/*
 * Binds the home layout to typed references for its banner, tab bar, search and filter controls,
 * list and status view. The inflate overloads build the view tree and finish in bind. bind finds
 * each child by id and throws with the first missing one's resource name. The root of this layout
 * is a DrawerLayout, so it is taken by casting the root rather than by a lookup, and both the
 * private root and the public drawerLayout field refer to that same view.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;
import com.yanzhenjie.sofia.StatusView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonTabLayout ctlFun;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final ImageView ivHomeSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvHomeScreen;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final LinearLayout viewModel;

  @NonNull
  public final LinearLayout viewScreen;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final StatusView viewStatus;

  /**
   * Only bind calls this; the first and fourth arguments are the same DrawerLayout.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull Banner banner,
      @NonNull CommonTabLayout ctlFun, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivHomeScan,
      @NonNull ImageView ivHomeSwitch, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvHomeScreen, @NonNull TextView searchBar, @NonNull TextView tvModel,
      @NonNull TextView tvScreen, @NonNull LinearLayout viewModel, @NonNull LinearLayout viewScreen,
      @NonNull LinearLayout viewSearch, @NonNull StatusView viewStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlFun = ctlFun;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.ivHomeScan = ivHomeScan;
    this.ivHomeSwitch = ivHomeSwitch;
    this.rootLayout = rootLayout;
    this.rvHomeScreen = rvHomeScreen;
    this.searchBar = searchBar;
    this.tvModel = tvModel;
    this.tvScreen = tvScreen;
    this.viewModel = viewModel;
    this.viewScreen = viewScreen;
    this.viewSearch = viewSearch;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done afterwards with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id at the view not found; if banner
    // is missing, the message names banner and none of the others is checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctlFun;
      CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
      if (ctlFun == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than searched among the root's
      // children; id is not updated here, so a root of another class throws ClassCastException
      // instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHomeScan;
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.ivHomeSwitch;
      ImageView ivHomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSwitch == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // A LinearLayout child with the id rootLayout, distinct from the DrawerLayout root.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvHomeScreen;
      RecyclerView rvHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeScreen == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.viewModel;
      LinearLayout viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      id = R.id.viewScreen;
      LinearLayout viewScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewScreen == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast once more for the private field; it is the same object already held in
      // drawerLayout.
      return new FragmentHomeBinding((DrawerLayout) rootView, banner, ctlFun, drawerLayout,
          frameLayout, ivHomeScan, ivHomeSwitch, rootLayout, rvHomeScreen, searchBar, tvModel,
          tvScreen, viewModel, viewScreen, viewSearch, viewStatus);
    }
    // Only reachable by a break; getResourceName turns the stored id into its name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
