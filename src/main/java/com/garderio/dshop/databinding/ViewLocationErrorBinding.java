/*
 * Wraps the view_location_error layout, a RelativeLayout root holding a buttonReload TextView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds the child by id
 * and only then calls the private constructor, so every instance holds non-null views.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ViewLocationErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonReload;

  private ViewLocationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonReload) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's own root rather than parent, which is
    // what bind expects. Parent is still passed so the root gets layout params from it. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationErrorBinding bind(@NonNull View rootView) {
    int missingId;
    missingId: {
      TextView buttonReload = ViewBindings.findChildViewById(rootView, R.id.buttonReload);
      if (buttonReload == null) {
        missingId = R.id.buttonReload;
        break missingId;
      }
      return new ViewLocationErrorBinding((RelativeLayout) rootView, buttonReload);
    }
    // Reached only through the break, with missingId naming the absent child; the message carries
    // its full resource name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
