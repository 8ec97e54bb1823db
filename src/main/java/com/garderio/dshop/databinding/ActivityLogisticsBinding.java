/*
 * Binds the activity_logistics layout: a LinearLayout root holding a CommonButton, an ImageView, a
 * RecyclerView and four TextViews. inflate creates the tree, optionally attaches it, and passes
 * the root to bind. bind looks up the children by ID, and the first missing one leads to a
 * NullPointerException naming that ID. The root itself is never looked up; bind casts it and
 * stores it twice, in the private rootView_ returned by getRoot and in the public rootView field,
 * so both always refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

/** ViewBinding root LinearLayout. */
public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Backing field for getRoot; its trailing underscore keeps it apart from the public rootView
   * field, which holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CommonButton buttonCopy;

  @NonNull
  public final ImageView ivGoodsImage;

  /**
   * Set to the same object as rootView_, so callers can reach the root either through this field
   * or through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsOrderNo;

  @NonNull
  public final TextView tvLogisticsStatus;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView_,
      @NonNull CommonButton buttonCopy, @NonNull ImageView ivGoodsImage,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvLogistics,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvLogisticsCompany,
      @NonNull TextView tvLogisticsOrderNo, @NonNull TextView tvLogisticsStatus) {
    this.rootView_ = rootView_;
    this.buttonCopy = buttonCopy;
    this.ivGoodsImage = ivGoodsImage;
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsOrderNo = tvLogisticsOrderNo;
    this.tvLogisticsStatus = tvLogisticsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams; attachToRoot false makes inflate
    // return the layout root that bind casts below.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failing lookup; if ivGoodsImage were missing, no later lookup
    // runs and the message names that ID.
    missingId: {
      id = R.id.buttonCopy;
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      // Not searched by ID: findChildViewById only looks below the given view, so the root is
      // reused here by casting. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_logistics;
      // The generic result is cast to RecyclerView at this assignment; a different class under
      // this ID throws instead of being reported as missing.
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tvLogisticsCompany;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tvLogisticsOrderNo;
      TextView tvLogisticsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNo == null) {
        break missingId;
      }

      id = R.id.tvLogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the local rootView_ fills the public rootView, so
      // both fields hold one object; because both are the same cast root, swapping these two
      // arguments would change nothing.
      return new ActivityLogisticsBinding((LinearLayout) rootView, buttonCopy, ivGoodsImage,
          rootView_, rvLogistics, tvGoodsNumber, tvLogisticsCompany, tvLogisticsOrderNo,
          tvLogisticsStatus);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
