/*
 * Keeps typed references to the eleven child views of the item_shop_info_rp layout. It resolves
 * the same ids as ItemShopInfoDpBinding except tvCommentCount, which this layout does not require.
 * Inflating through either overload ends in bind. bind checks each id in turn and returns a holder
 * whose final fields are all non-null, or throws naming the first id it could not find. The holder
 * does not track later changes to the view tree; it keeps the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemShopInfoRpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInvalid;

  /**
   * Typed as LinearLayout, so bind needs the llButton id to resolve to a LinearLayout.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvDpUserName;

  @NonNull
  public final TextView tvInvalid;

  /**
   * Private; bind is the only caller, and it passes arguments in the order it resolves them.
   */
  private ItemShopInfoRpBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonDelete, @NonNull ImageView ivImage, @NonNull ImageView ivInvalid,
      @NonNull LinearLayout llButton, @NonNull TextView tvBrowse, @NonNull TextView tvCompany,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDistance, @NonNull TextView tvDpName,
      @NonNull TextView tvDpUserName, @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.ivImage = ivImage;
    this.ivInvalid = ivInvalid;
    this.llButton = llButton;
    this.tvBrowse = tvBrowse;
    this.tvCompany = tvCompany;
    this.tvCreateTime = tvCreateTime;
    this.tvDistance = tvDistance;
    this.tvDpName = tvDpName;
    this.tvDpUserName = tvDpUserName;
    this.tvInvalid = tvInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInfoRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false so the returned view is the
    // layout root for bind to search.
    View root = inflater.inflate(R.layout.item_shop_info_rp, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater; a null parent with attachToParent true
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfoRpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out of this block carries the failing id to
    // the error path below.
    missingId: {
      id = R.id.buttonDelete;
      // A view with id buttonDelete that is not a CommonButton causes a ClassCastException at this
      // assignment, not the missing-view error.
      CommonButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInvalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      // From here on, the order matches ItemShopInfoDpBinding without the comment-count step, so
      // the first missing id reported can differ between the two layouts.
      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDpName;
      TextView tvDpName = ViewBindings.findChildViewById(rootView, id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.tvDpUserName;
      TextView tvDpUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDpUserName == null) {
        break missingId;
      }

      id = R.id.tvInvalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      // Reached only when all eleven children are found; the layout root must be a LinearLayout,
      // or this cast throws.
      return new ItemShopInfoRpBinding((LinearLayout) rootView, buttonDelete, ivImage, ivInvalid,
          llButton, tvBrowse, tvCompany, tvCreateTime, tvDistance, tvDpName, tvDpUserName,
          tvInvalid);
    }
    // Converts the failing numeric id to its package:id/entry name, for example one ending in
    // id/tvDpName.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException; its message joins the fixed prefix and that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
