/*
 * Binds the item_push_service_tag layout, a RelativeLayout with two text views. inflate builds the
 * tree and calls bind, which finds both views by id and builds the binding, or throws a
 * NullPointerException naming the first one missing.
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

public final class ItemPushServiceTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPushCount;

  @NonNull
  public final TextView tvTitle;

  private ItemPushServiceTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPushCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPushCount = tvPushCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; a true attachToParent with a null
    // parent throws NullPointerException in the branch below.
    View root = inflater.inflate(R.layout.item_push_service_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushServiceTagBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvPushCount;
      TextView tvPushCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemPushServiceTagBinding((RelativeLayout) rootView, tvPushCount, tvTitle);
    }
    // If tvPushCount is present but tvTitle is not, id holds tvTitle's id and the message ends in
    // com.garderio.dshop:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
