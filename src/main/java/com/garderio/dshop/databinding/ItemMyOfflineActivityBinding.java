/*
 * Binds the item_my_offline_activity layout to fifteen public final fields under a LinearLayout
 * root: five CommonButtons, two ImageViews, an inner LinearLayout and seven TextViews. Both
 * inflate methods funnel into bind, and bind may also take a view that was inflated elsewhere.
 * bind walks the fifteen ids one at a time, keeping the current id so a failure can be named, and
 * only when all are found does it call the private constructor. The resulting object holds fixed
 * references to these views for as long as it lives.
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

public final class ItemMyOfflineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final CommonButton buttonPlatformDisplay;

  @NonNull
  public final CommonButton buttonPlatformUnDisplay;

  @NonNull
  public final CommonButton buttonShelves;

  /**
   * The field type is CommonButton, and the assignment in bind casts to it, so the view with id
   * cbStatus must be a CommonButton or binding fails with ClassCastException.
   */
  @NonNull
  public final CommonButton cbStatus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCheckStatusExplain;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after checking every argument; the fields it fills are final, so a
   * binding cannot be repointed at other views.
   */
  private ItemMyOfflineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonDelete, @NonNull CommonButton buttonPlatformDisplay,
      @NonNull CommonButton buttonPlatformUnDisplay, @NonNull CommonButton buttonShelves,
      @NonNull CommonButton cbStatus, @NonNull ImageView ivImage, @NonNull ImageView ivInvalid,
      @NonNull LinearLayout llButton, @NonNull TextView tvCheckStatusExplain,
      @NonNull TextView tvInvalid, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonPlatformDisplay = buttonPlatformDisplay;
    this.buttonPlatformUnDisplay = buttonPlatformUnDisplay;
    this.buttonShelves = buttonShelves;
    this.cbStatus = cbStatus;
    this.ivImage = ivImage;
    this.ivInvalid = ivInvalid;
    this.llButton = llButton;
    this.tvCheckStatusExplain = tvCheckStatusExplain;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout_ attributes on the root are not turned into
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is the layout's root, which bind needs;
    // attaching is done by hand and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_offline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOfflineActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order; with buttonDelete and tvTime both missing, only buttonDelete
      // is reported, because the first failure breaks out.
      id = R.id.buttonDelete;
      CommonButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonPlatformDisplay;
      CommonButton buttonPlatformDisplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlatformDisplay == null) {
        break missingId;
      }

      id = R.id.buttonPlatformUnDisplay;
      CommonButton buttonPlatformUnDisplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlatformUnDisplay == null) {
        break missingId;
      }

      id = R.id.buttonShelves;
      CommonButton buttonShelves = ViewBindings.findChildViewById(rootView, id);
      if (buttonShelves == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      CommonButton cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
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

      id = R.id.tvCheckStatusExplain;
      TextView tvCheckStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatusExplain == null) {
        break missingId;
      }

      id = R.id.tvInvalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fifteen checks; the cast of rootView to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new ItemMyOfflineActivityBinding((LinearLayout) rootView, buttonDelete,
          buttonPlatformDisplay, buttonPlatformUnDisplay, buttonShelves, cbStatus, ivImage,
          ivInvalid, llButton, tvCheckStatusExplain, tvInvalid, tvName, tvNumber, tvStatus, tvTag,
          tvTime);
    }
    // id is whichever assignment ran last before the break, so getResourceName names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is what callers see for a layout missing any
    // of these ids; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
