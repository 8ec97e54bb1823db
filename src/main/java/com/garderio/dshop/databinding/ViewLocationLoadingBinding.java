/*
 * Wraps the view_location_loading layout, a RelativeLayout root with an ivLocationLoading
 * ImageView inside. The path runs inflate, then bind, then the private constructor. bind throws
 * NullPointerException naming the id when the image is not found, so callers never receive a
 * binding with an empty field.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ViewLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocationLoading;

  private ViewLocationLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocationLoading) {
    this.rootView = rootView;
    this.ivLocationLoading = ivLocationLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, not parent. addView
    // then performs the attach only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationLoadingBinding bind(@NonNull View rootView) {
    int missingId;
    missingId: {
      ImageView ivLocationLoading = ViewBindings.findChildViewById(rootView, R.id.ivLocationLoading);
      if (ivLocationLoading == null) {
        missingId = R.id.ivLocationLoading;
        break missingId;
      }
      // The cast requires the view given to bind to be a RelativeLayout; any other root fails here
      // with ClassCastException instead of the missing-view message.
      return new ViewLocationLoadingBinding((RelativeLayout) rootView, ivLocationLoading);
    }
    // For a root lacking the image, the thrown message ends in ":id/ivLocationLoading".
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
