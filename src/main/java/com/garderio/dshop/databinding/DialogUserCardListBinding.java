/*
 * Binds the dialog_user_card_list layout: inflate builds the tree and bind wraps it, taking the
 * ConstraintLayout root as both rootView and contentView and looking up one RecyclerView by id.
 * Without that RecyclerView bind throws a NullPointerException naming rvUserCardList.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class DialogUserCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, so contentView and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView rvUserCardList;

  private DialogUserCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RecyclerView rvUserCardList) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvUserCardList = rvUserCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCardListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Uses the root itself instead of a lookup, so this cast runs first and a root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // The only assignment to id, so it is the only id the exception can report.
      id = R.id.rvUserCardList;
      RecyclerView rvUserCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserCardList == null) {
        break missingId;
      }

      return new DialogUserCardListBinding((ConstraintLayout) rootView, contentView,
          rvUserCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
