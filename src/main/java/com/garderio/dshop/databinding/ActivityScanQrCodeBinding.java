/*
 * Binds the QR-scan screen layout. inflate builds the activity_scan_qr_code tree, and bind finds
 * the title bar and the ZXingView scanner by id, casting the root to RelativeLayout. A returned
 * binding always has both views; if either is missing, bind throws a NullPointerException naming
 * it.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarLayout title;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarLayout title, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.title = title;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, is the separate addView
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The title is checked first, so if both views are missing the message names title.
      id = R.id.title;
      TitleBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityScanQrCodeBinding((RelativeLayout) rootView, title, zxingview);
    }
    // The return inside the block skips this line on success, so id still holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
