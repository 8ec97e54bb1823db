/*
 * Binds the item_service_config layout, a LinearLayout root holding one CheckedTextView. inflate
 * builds the tree and passes it to bind, which finds that view or throws a NullPointerException
 * naming its id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemServiceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView cbServiceName;

  private ItemServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView cbServiceName) {
    this.rootView = rootView;
    this.cbServiceName = cbServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_service_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceConfigBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The resource id is cb_service_name while the field is cbServiceName; when the view is
      // missing, the message ends in com.garderio.dshop:id/cb_service_name.
      id = R.id.cb_service_name;
      CheckedTextView cbServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new ItemServiceConfigBinding((LinearLayout) rootView, cbServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
