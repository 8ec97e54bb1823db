/*
 * Binds the activity_show_publish layout. It either inflates the layout or takes a root that is
 * already inflated, finds eight required child views by resource ID, and keeps them in public
 * final fields next to the LinearLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. A binding therefore exists only when every field is
 * non-null.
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

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityShowPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose top
   * view is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublishNow;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView etIndustryType;

  @NonNull
  public final InputEditText etTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvCover;

  private ActivityShowPublishBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPublishNow, @NonNull EditText etContent,
      @NonNull TextView etIndustryType, @NonNull InputEditText etTitle,
      @NonNull ImageView ivCover, @NonNull RecyclerView rvImage,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvCover) {
    this.rootView = rootView;
    this.buttonPublishNow = buttonPublishNow;
    this.etContent = etContent;
    this.etIndustryType = etIndustryType;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.rvImage = rvImage;
    this.titleView = titleView;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached nowhere, so
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it. The addView below does the attaching, and with attachToParent true
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPublishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonPublishNow;
      CommonButton buttonPublishNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishNow == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etIndustryType;
      TextView etIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (etIndustryType == null) {
        break missingId;
      }

      id = R.id.etTitle;
      InputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The resource ID is rv_image but the field is rvImage, so the layout view must carry the
      // underscored ID.
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. findChildViewById searches only
      // below the root, so the root itself must be the LinearLayout the cast expects.
      return new ActivityShowPublishBinding((LinearLayout) rootView, buttonPublishNow, etContent,
          etIndustryType, etTitle, ivCover, rvImage, titleView, tvCover);
    }
    // Every break lands here with id holding the ID that failed. getResourceName renders it as
    // package:type/entry, so with buttonPublishNow, etContent and etIndustryType found but etTitle
    // absent, the message ends in id/etTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
