/*
 * Binds the friend-list layout, with its list, refresh container, search field, side bar and count
 * label, to typed references. The inflate overloads build the view tree and finish in bind. bind
 * finds each child by id and throws with the first missing one's resource name. The layout holds a
 * child whose id is rootView, so that child takes the public rootView field and the layout's own
 * root is kept in the private rootView_.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.SearchView;
import com.garderio.dshop.ui.widget.SideBar;

public final class FragmentFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvMyFriendCount;

  /**
   * Only bind calls this; the first argument is the outer root and the fourth is the inner
   * ConstraintLayout, so swapping them would change what getRoot returns.
   */
  private FragmentFriendBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootView, @NonNull SearchView searchView,
      @NonNull SideBar sideBar, @NonNull TextView tvMyFriendCount) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchView = searchView;
    this.sideBar = sideBar;
    this.tvMyFriendCount = tvMyFriendCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done afterwards with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break leaves id naming the view that was not found.
    missingId: {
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

      id = R.id.rootView;
      // Names are crossed here: this local rootView_ holds the inner ConstraintLayout, while the
      // parameter rootView is the outer root.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_my_friend_count;
      TextView tvMyFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendCount == null) {
        break missingId;
      }

      // The parameter rootView is cast to LinearLayout for the private root, and the local
      // rootView_ fills the public rootView field.
      return new FragmentFriendBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          rootView_, searchView, sideBar, tvMyFriendCount);
    }
    // Reached only by a break; the stored id becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
