/*
 * Gives typed access to the views of the home card layout. `inflate` builds the view tree from the
 * layout resource and passes its root to `bind`. `bind` casts that root to the refresh layout and
 * finds the card list under it. Because the refresh layout is the root itself, `refreshLayout` and
 * `getRoot()` return the same object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

public final class FragmentHomeCardBinding implements ViewBinding {
  @NonNull
  private final ADSmartRefreshLayout rootView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCard;

  private FragmentHomeCardBinding(@NonNull ADSmartRefreshLayout rootView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCard) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public ADSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always attaches false and adds the root by hand below. If attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ADSmartRefreshLayout refreshLayout = (ADSmartRefreshLayout) rootView;

    int id;
    // `id` is set before each lookup, so breaking out of this block leaves `id` holding the view
    // that was not found. Here `rvCard` is the only required child.
    missingId: {
      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      return new FragmentHomeCardBinding((ADSmartRefreshLayout) rootView, refreshLayout, rvCard);
    }
    // Turns the numeric id into its full resource name for the message, for example a name ending
    // in id/rvCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
