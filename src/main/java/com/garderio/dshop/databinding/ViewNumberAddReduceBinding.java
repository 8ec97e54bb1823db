/*
 * Wraps the view_number_add_reduce layout: a LinearLayout root with a number TextView between two
 * ImageViews whose ids are tv_number_add and tv_number_reduce. inflate builds the root and defers
 * to bind. bind resolves the three children by id, and a binding is created only when all are
 * found.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ViewNumberAddReduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvNumberAdd;

  @NonNull
  public final ImageView tvNumberReduce;

  private ViewNumberAddReduceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull ImageView tvNumberAdd, @NonNull ImageView tvNumberReduce) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberReduce = tvNumberReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberAddReduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberAddReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_number_add_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberAddReduceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The add and reduce controls are fetched as ImageView despite their tv_ names. A layout
      // giving them another view type would fail the type check rather than this null test.
      id = R.id.tv_number_add;
      ImageView tvNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      // Example: if only tv_number_reduce is absent, the first two lookups pass. id then holds
      // R.id.tv_number_reduce, and the exception message names that entry.
      id = R.id.tv_number_reduce;
      ImageView tvNumberReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberReduce == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind receives some other
      // view type.
      return new ViewNumberAddReduceBinding((LinearLayout) rootView, tvNumber, tvNumberAdd,
          tvNumberReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
