/*
 * Binds the activity_offline_activity_detaili layout to thirteen required child views and exposes
 * the root LinearLayout through getRoot. These include an AppBarLayout, Banner, TabLayout, refresh
 * layout, title bar, bottom bar buttons and a plain View. inflate builds the tree and hands it to
 * bind, which looks up each id in field order. bind either builds the immutable holder or throws
 * naming the first id it could not find. All fields are final and set only in the private
 * constructor.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.youth.banner.Banner;

public final class ActivityOfflineActivityDetailiBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot and taken by casting the view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView buttonComment;

  @NonNull
  public final TextView buttonLike;

  @NonNull
  public final CommonButton buttonParticipateNow;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Typed as plain View because only the base View type is needed for this id; callers must cast
   * it themselves to use anything more specific.
   */
  @NonNull
  public final View viewTab;

  /**
   * Private, so instances come only from bind, after every lookup is non-null; the constructor
   * just stores the references.
   */
  private ActivityOfflineActivityDetailiBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout bottom, @NonNull TextView buttonComment,
      @NonNull TextView buttonLike, @NonNull CommonButton buttonParticipateNow,
      @NonNull TextView buttonShare, @NonNull ConstraintLayout cl, @NonNull FrameLayout frameLayout,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBarLayout titleView, @NonNull View viewTab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bottom = bottom;
    this.buttonComment = buttonComment;
    this.buttonLike = buttonLike;
    this.buttonParticipateNow = buttonParticipateNow;
    this.buttonShare = buttonShare;
    this.cl = cl;
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineActivityDetailiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineActivityDetailiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false, so attaching happens only
    // through the addView below; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_offline_activity_detaili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineActivityDetailiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result breaks here with id naming the missing
    // view; for example, if appBarLayout and banner are found but bottom is not, the message names
    // bottom.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This id is taken from the com.lihang R class instead of the app's R, but it is still just
      // an int that findChildViewById matches against the child views' ids.
      id = com.lihang.R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buttonComment;
      TextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonLike;
      TextView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.buttonParticipateNow;
      CommonButton buttonParticipateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipateNow == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewTab;
      // A plain View lookup succeeds for any view type that has this id.
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root of the inflated layout is not a LinearLayout.
      return new ActivityOfflineActivityDetailiBinding((LinearLayout) rootView, appBarLayout,
          banner, bottom, buttonComment, buttonLike, buttonParticipateNow, buttonShare, cl,
          frameLayout, refreshLayout, tabLayout, titleView, viewTab);
    }
    // Resolves the id from the failed step to its resource name through the root view's Resources,
    // so the exception shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
