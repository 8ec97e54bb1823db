/*
 * Gives typed access to the commerce list layout, whose root is itself the pull-to-refresh layout
 * wrapping a list. `bind` finds the list by id and casts the root for the refresh field, so
 * `refreshLayout` and `getRoot()` return the same object. A missing list ends in a
 * NullPointerException naming its id.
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

public final class FragmentMyCommerceBinding implements ViewBinding {
  @NonNull
  private final ADSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  private FragmentMyCommerceBinding(@NonNull ADSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ADSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ADSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always attaches false, and the root is added by hand below. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCommerceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It runs only after the list was found and throws
      // ClassCastException if the root is another type.
      ADSmartRefreshLayout refreshLayout = (ADSmartRefreshLayout) rootView;

      return new FragmentMyCommerceBinding((ADSmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Example: with no list in the layout, `id` is still R.id.recyclerView and the message ends
    // with id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
