/*
 * Binds the dialog_share layout, rooted in a LinearLayout, to a cancel TextView, a LinearLayout
 * and two RecyclerViews. The inflate overloads build the tree and pass its root to bind, which
 * looks each view up by id in the order the fields are declared and constructs the binding only
 * when all four are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final RecyclerView rvShareOther;

  /**
   * Private, so bind's full set of checks runs before any instance exists.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvShare,
      @NonNull RecyclerView rvShareOther) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.llTop = llTop;
    this.rvShare = rvShare;
    this.rvShareOther = rvShareOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root, not parent, reaches bind; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rv_share and rv_share_other are separate ids, so each must exist even though both are
      // RecyclerViews.
      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.rv_share_other;
      RecyclerView rvShareOther = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOther == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, buttonCancel, llTop, rvShare,
          rvShareOther);
    }
    // Example: if rv_share_other alone is missing, the first three lookups pass and the message
    // ends with the name of id/rv_share_other as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
