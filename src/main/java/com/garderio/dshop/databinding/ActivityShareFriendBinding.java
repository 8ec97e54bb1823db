/*
 * Binds the share-friend screen. inflate builds the activity_share_friend tree, and bind resolves
 * five views by id, including a ConstraintLayout whose id is rootView. It then wraps them, with
 * the outer root cast to LinearLayout. There are two roots: getRoot returns the outer LinearLayout
 * held in rootView_, while the public rootView field is a nested ConstraintLayout. Any missing
 * view makes bind throw rather than return.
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
import com.garderio.dshop.ui.widget.SearchView;
import com.garderio.dshop.ui.widget.SideBar;

public final class ActivityShareFriendBinding implements ViewBinding {
  /**
   * Holds the layout's outer LinearLayout; the trailing underscore keeps it apart from the public
   * rootView field, which is a different, inner view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not the binding root. It is the child found by R.id.rootView, a ConstraintLayout
   * inside the LinearLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvName;

  private ActivityShareFriendBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull SideBar sideBar, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchView = searchView;
    this.sideBar = sideBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Local names are swapped relative to the fields. rootView here is the method parameter, the
      // outer root, while the local rootView_ is the child ConstraintLayout, which the constructor
      // stores in the field rootView.
      id = R.id.rootView;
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order matters: the cast parameter becomes field rootView_, and the looked-up
      // child becomes field rootView.
      return new ActivityShareFriendBinding((LinearLayout) rootView, recyclerView, rootView_,
          searchView, sideBar, tvName);
    }
    // id is the first lookup that failed; for example, if searchView and sideBar are both missing,
    // searchView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
