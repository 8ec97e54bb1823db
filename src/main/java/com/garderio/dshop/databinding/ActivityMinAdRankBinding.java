/*
 * Binds the activity_min_ad_rank layout to typed fields for a list screen with a refresh wrapper,
 * a title bar and two text views. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves five child views by ID in a fixed order. Binding succeeds only if every
 * view exists and the root is a LinearLayout, and the result exposes that root through getRoot.
 * The first missing view stops binding with a NullPointerException that carries its resource name.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.TitleBarLayout;

/**
 * Immutable holder for the root and five child views. Instances exist only through inflate or
 * bind, because the constructor is private.
 */
public final class ActivityMinAdRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvPrivilege;

  private ActivityMinAdRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvCurrentRank,
      @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvCurrentRank = tvCurrentRank;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinAdRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The root stays unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinAdRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root is returned and not the parent. When
    // attachToParent is true, the code adds the root to the parent itself, so the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_min_ad_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinAdRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, with recyclerView, refresh_layout and titleView found but tvCurrentRank absent,
    // id ends as R.id.tvCurrentRank and tv_privilege is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCurrentRank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root is cast to LinearLayout,
      // which fails if the layout's root has another type.
      return new ActivityMinAdRankBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          titleView, tvCurrentRank, tvPrivilege);
    }
    // The failing ID is resolved to its resource name, so the exception message shows a readable
    // entry such as id/tvCurrentRank and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
