/*
 * Binds the activity_qr_code layout: it inflates the layout or accepts an already inflated view,
 * finds two CommonButton views and an ImageView by ID, and stores them with the root in final
 * fields. Both inflate overloads hand their result to bind, so every instance passes the same
 * checks. A missing view stops binding with a NullPointerException naming its ID.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonButton buttonSaveToAlbum;

  @NonNull
  public final CommonButton buttonShareCard;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Public alias of root: bind passes the one cast root view into both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityQrCodeBinding(@NonNull LinearLayout root,
      @NonNull CommonButton buttonSaveToAlbum, @NonNull CommonButton buttonShareCard,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout rootView) {
    this.root = root;
    this.buttonSaveToAlbum = buttonSaveToAlbum;
    this.buttonShareCard = buttonShareCard;
    this.ivQrCode = ivQrCode;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for it
    // without adding the view; addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_save_to_album;
      CommonButton buttonSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.button_share_card;
      CommonButton buttonShareCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareCard == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three views
      // were found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ActivityQrCodeBinding(rootLayout, buttonSaveToAlbum, buttonShareCard,
          ivQrCode, rootLayout);
    }
    // Control reaches here only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
