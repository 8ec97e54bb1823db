/*
 * Keeps typed references to the views of one inflated item_evaluate_order layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind finds each of the six child views by ID
 * and passes them, with the root, to the private constructor, so an instance exists only once
 * every lookup has succeeded. Nothing here sets text, listeners or adapters.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;

public final class ItemEvaluateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout cbEvaluateLevel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  private ItemEvaluateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout cbEvaluateLevel, @NonNull EditText etContent,
      @NonNull ImageView ivGoodsImage, @NonNull RecyclerView rvImage,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.cbEvaluateLevel = cbEvaluateLevel;
    this.etContent = etContent;
    this.ivGoodsImage = ivGoodsImage;
    this.rvImage = rvImage;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can still build
    // the root's LayoutParams from it. Attaching is then done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if etContent is absent, id is R.id.etContent and the four later lookups never
    // run.
    missingId: {
      id = R.id.cbEvaluateLevel;
      CommonTabLayout cbEvaluateLevel = ViewBindings.findChildViewById(rootView, id);
      if (cbEvaluateLevel == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so any other root type throws ClassCastException here
      // even after all children were found.
      return new ItemEvaluateOrderBinding((LinearLayout) rootView, cbEvaluateLevel, etContent,
          ivGoodsImage, rvImage, tvGoodsName, tvSpec);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
