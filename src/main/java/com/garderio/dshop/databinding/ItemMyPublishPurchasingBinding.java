/*
 * Binds the item_my_publish_purchasing layout, turning its root LinearLayout and eleven required
 * child views into final fields, one of them a second, nested LinearLayout. Callers enter through
 * either inflate overload, or call bind on a view they inflated themselves. bind resolves all
 * eleven IDs before the private constructor is reached, so any instance holds only non-null views,
 * and the fields are never reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ItemMyPublishPurchasingBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its LinearLayout type, which the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDeal;

  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final CommonButton buttonEdit;

  @NonNull
  public final ImageView ivImage;

  /**
   * A LinearLayout found beneath the root by R.id.llButton; it is a separate view from rootView
   * even though both share the type.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCheckStatusExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout viewContent;

  private ItemMyPublishPurchasingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonDeal, @NonNull CommonButton buttonDelete,
      @NonNull CommonButton buttonEdit, @NonNull ImageView ivImage, @NonNull LinearLayout llButton,
      @NonNull TextView tvBrowse, @NonNull TextView tvCheckStatusExplain, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.buttonDeal = buttonDeal;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.tvBrowse = tvBrowse;
    this.tvCheckStatusExplain = tvCheckStatusExplain;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPublishPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is inflated with no container layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // the call still returns the item's own root. The manual addView below then attaches it only
    // when asked, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_publish_purchasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishPurchasingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id takes the next ID, so breaking out leaves it on the view that was
    // missing. The order of these eleven checks decides which of several missing views the error
    // names; with buttonEdit and tvTime both gone, buttonEdit is reported.
    missingId: {
      id = R.id.buttonDeal;
      CommonButton buttonDeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeal == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      CommonButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      CommonButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tvCheckStatusExplain;
      TextView tvCheckStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatusExplain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Only reached once every lookup found its view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemMyPublishPurchasingBinding((LinearLayout) rootView, buttonDeal, buttonDelete,
          buttonEdit, ivImage, llButton, tvBrowse, tvCheckStatusExplain, tvName, tvStatus, tvTime,
          viewContent);
    }
    // Resolves the failed ID to its resource name, so the exception text is "Missing required view
    // with ID: " followed by a name ending in something like id/llButton rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
