/*
 * Holds direct references to the nine required child views of the item_my_publish_job layout and
 * to its root LinearLayout, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, and bind finds every child by ID before the private constructor runs, so an
 * instance never exists with a missing view. Every field is final and set once, and getRoot
 * returns the root that the caller places in a view tree.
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

public final class ItemMyPublishJobBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type is LinearLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDeleteJob;

  @NonNull
  public final CommonButton buttonStartJob;

  @NonNull
  public final CommonButton buttonStopJob;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout viewContent;

  private ItemMyPublishJobBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonDeleteJob, @NonNull CommonButton buttonStartJob,
      @NonNull CommonButton buttonStopJob, @NonNull ImageView ivImage, @NonNull TextView tvBrowse,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.buttonDeleteJob = buttonDeleteJob;
    this.buttonStartJob = buttonStartJob;
    this.buttonStopJob = buttonStopJob;
    this.ivImage = ivImage;
    this.tvBrowse = tvBrowse;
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
  public static ItemMyPublishJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached until the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is always false here and done by hand below, which keeps the returned view the item root
    // rather than the parent. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_publish_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    // Lookups run in field order and stop at the first miss: if tvName and tvTime are both absent,
    // only tvName is reported.
    missingId: {
      id = R.id.buttonDeleteJob;
      CommonButton buttonDeleteJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteJob == null) {
        break missingId;
      }

      id = R.id.buttonStartJob;
      CommonButton buttonStartJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartJob == null) {
        break missingId;
      }

      id = R.id.buttonStopJob;
      CommonButton buttonStopJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopJob == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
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

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemMyPublishJobBinding((LinearLayout) rootView, buttonDeleteJob, buttonStartJob,
          buttonStopJob, ivImage, tvBrowse, tvName, tvStatus, tvTime, viewContent);
    }
    // Converts the numeric ID to its package:type/entry name, such as one ending in id/tvTime, so
    // the message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
