/*
 * Binds a layout whose only element is an ImageView. That single view is both the root returned by
 * getRoot and the public image field, so there are no child lookups and no id checks.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garderio.dshop.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private BannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // Without child lookups there is no id to report, so a null root gets its own explicit
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so this cast fails if the layout's top view is not an
    // ImageView.
    ImageView image = (ImageView) rootView;
    // Passes the same object twice; image and getRoot refer to one view.
    return new BannerImageBinding((ImageView) rootView, image);
  }
}
