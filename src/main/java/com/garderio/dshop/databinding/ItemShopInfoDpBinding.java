/*
 * Keeps typed references to the twelve child views of the item_shop_info_dp layout, including a
 * delete CommonButton, the LinearLayout that contains it, two images and nine text views. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when every one is present. If any is absent, bind
 * reports the first missing id through an exception, so a holder is never partly filled.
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

public final class ItemShopInfoDpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInvalid;

  /**
   * A LinearLayout rather than a TextView, so callers can show or hide it as a group.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCommentCount;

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
   * Takes the root plus twelve children in the same order that bind resolves them; it is private,
   * so bind is the only way to build an instance.
   */
  private ItemShopInfoDpBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonDelete, @NonNull ImageView ivImage, @NonNull ImageView ivInvalid,
      @NonNull LinearLayout llButton, @NonNull TextView tvBrowse, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCompany, @NonNull TextView tvCreateTime, @NonNull TextView tvDistance,
      @NonNull TextView tvDpName, @NonNull TextView tvDpUserName, @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.ivImage = ivImage;
    this.ivInvalid = ivInvalid;
    this.llButton = llButton;
    this.tvBrowse = tvBrowse;
    this.tvCommentCount = tvCommentCount;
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
  public static ItemShopInfoDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to generate the root's layout params
    // and returns the root, which is needed because bind must search the layout's own tree.
    View root = inflater.inflate(R.layout.item_shop_info_dp, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is attached before bind, so
      // an exception from bind still leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfoDpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the twelve lookups, so leaving this block early always
    // identifies the lookup that returned null; buttonDelete is checked first and tvInvalid last.
    missingId: {
      id = R.id.buttonDelete;
      // Typed as CommonButton, so a view of another class under this id raises a
      // ClassCastException at the assignment instead of reaching the missing-view path.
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
      // Only the listed ids are required; any other views in the layout are ignored by bind.
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeed; the cast demands a LinearLayout root.
      return new ItemShopInfoDpBinding((LinearLayout) rootView, buttonDelete, ivImage, ivInvalid,
          llButton, tvBrowse, tvCommentCount, tvCompany, tvCreateTime, tvDistance, tvDpName,
          tvDpUserName, tvInvalid);
    }
    // For a layout lacking only tvDistance, the loop stops at that lookup and this resolves to a
    // name ending in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
