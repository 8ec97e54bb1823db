/*
 * Binds the item_my_evaluate layout, rooted at a ConstraintLayout, to eleven public final view
 * fields: a nested ConstraintLayout, two ImageViews, a RelativeLayout, a RecyclerView and six
 * TextViews. inflate creates the layout and, if asked, adds it to a parent before passing the root
 * on to bind; bind can also be used alone on a view inflated elsewhere. bind fetches each child by
 * id in a fixed sequence, and the private constructor is reached only once all eleven are present.
 * A missing child ends the sequence early and is reported through a NullPointerException carrying
 * its resource name.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemMyEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlEvaluateImage;

  /**
   * rvEvaluateImage is looked up after rlEvaluateImage, so when both are missing the error names
   * rlEvaluateImage.
   */
  @NonNull
  public final RecyclerView rvEvaluateImage;

  @NonNull
  public final TextView tvAddTimeAndSpec;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFinallyPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUserName;

  private ItemMyEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ImageView ivGoodsImage,
      @NonNull ImageView ivHead, @NonNull RelativeLayout rlEvaluateImage,
      @NonNull RecyclerView rvEvaluateImage, @NonNull TextView tvAddTimeAndSpec,
      @NonNull TextView tvContent, @NonNull TextView tvEvaluate, @NonNull TextView tvFinallyPrice,
      @NonNull TextView tvSpecification, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivGoodsImage = ivGoodsImage;
    this.ivHead = ivHead;
    this.rlEvaluateImage = rlEvaluateImage;
    this.rvEvaluateImage = rvEvaluateImage;
    this.tvAddTimeAndSpec = tvAddTimeAndSpec;
    this.tvContent = tvContent;
    this.tvEvaluate = tvEvaluate;
    this.tvFinallyPrice = tvFinallyPrice;
    this.tvSpecification = tvSpecification;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; the return type is narrowed from View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the parent is only used for layout params, and addView
    // below does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing, skipping the constructor call.
    missingId: {
      id = R.id.clGoods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlEvaluateImage;
      RelativeLayout rlEvaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluateImage == null) {
        break missingId;
      }

      id = R.id.rvEvaluateImage;
      RecyclerView rvEvaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateImage == null) {
        break missingId;
      }

      id = R.id.tvAddTimeAndSpec;
      TextView tvAddTimeAndSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTimeAndSpec == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvFinallyPrice;
      TextView tvFinallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinallyPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ItemMyEvaluateBinding((ConstraintLayout) rootView, clGoods, ivGoodsImage, ivHead,
          rlEvaluateImage, rvEvaluateImage, tvAddTimeAndSpec, tvContent, tvEvaluate, tvFinallyPrice,
          tvSpecification, tvUserName);
    }
    // Only reached via break; for example, if tvContent is absent, id is R.id.tvContent and the
    // lookups from clGoods through tvAddTimeAndSpec have already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
