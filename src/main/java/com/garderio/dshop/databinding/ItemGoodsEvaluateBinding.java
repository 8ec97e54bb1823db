/*
 * Keeps typed references to one inflated item_goods_evaluate layout: a ConstraintLayout root
 * holding an image view, four text views and a RecyclerView. bind checks six IDs in a fixed order
 * and constructs the binding only when each one is found. getRoot returns the same root that was
 * bound.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a RecyclerView. bind sets no adapter or layout manager on it, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView tvEvaluateImage;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvUserName;

  private ItemGoodsEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvAddTime, @NonNull TextView tvContent,
      @NonNull RecyclerView tvEvaluateImage, @NonNull TextView tvSpecification,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAddTime = tvAddTime;
    this.tvContent = tvContent;
    this.tvEvaluateImage = tvEvaluateImage;
    this.tvSpecification = tvSpecification;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach false only so LayoutParams can be derived. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out to the throw below and skips the remaining lookups. The order
    // matters only for which ID is reported when several are absent. For example, with tvContent
    // and tvUserName both missing, the message names tvContent.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEvaluateImage;
      RecyclerView tvEvaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateImage == null) {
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

      // The cast needs a ConstraintLayout root. The six children arrive in the constructor's
      // parameter order.
      return new ItemGoodsEvaluateBinding((ConstraintLayout) rootView, ivHead, tvAddTime, tvContent,
          tvEvaluateImage, tvSpecification, tvUserName);
    }
    // Runs only after a break, and the message carries the full name of the ID stored last in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
