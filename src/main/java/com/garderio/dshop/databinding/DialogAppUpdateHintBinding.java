/*
 * Binds an update-prompt dialog rooted in a ConstraintLayout, unlike the LinearLayout roots used
 * elsewhere. It holds eight children: an ImageView, a TextView button, a CommonButton, two
 * LinearLayouts, a ProgressBar and two TextViews. Inflating and binding an existing view share one
 * path through bind, which checks all eight ids in order and throws on the first absent. Every
 * field of an instance is therefore non-null, and the object keeps no further state.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogAppUpdateHintBinding implements ViewBinding {
  /**
   * The top view, typed as ConstraintLayout. Changing the layout's root element type also means
   * changing this type and the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgUpdate;

  /**
   * Only a TextView, although it sits beside buttonUpdate, which is a CommonButton.
   */
  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final CommonButton buttonUpdate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pbUpdate;

  /**
   * Typed LinearLayout; the view with id rl_update_progress must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout rlUpdateProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdateProgress;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private DialogAppUpdateHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgUpdate,
      @NonNull TextView buttonLater, @NonNull CommonButton buttonUpdate,
      @NonNull LinearLayout llBottom, @NonNull ProgressBar pbUpdate,
      @NonNull LinearLayout rlUpdateProgress, @NonNull TextView tvContent,
      @NonNull TextView tvUpdateProgress) {
    this.rootView = rootView;
    this.bgUpdate = bgUpdate;
    this.buttonLater = buttonLater;
    this.buttonUpdate = buttonUpdate;
    this.llBottom = llBottom;
    this.pbUpdate = pbUpdate;
    this.rlUpdateProgress = rlUpdateProgress;
    this.tvContent = tvContent;
    this.tvUpdateProgress = tvUpdateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, not llBottom or any other container.
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_app_update_hint, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in declaration order. For example, if bgUpdate, button_later and
      // button_update exist but ll_bottom does not, the fourth lookup breaks and the message names
      // ll_bottom.
      id = R.id.bgUpdate;
      ImageView bgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bgUpdate == null) {
        break missingId;
      }

      id = R.id.button_later;
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_update;
      CommonButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_update;
      // The view found under pb_update must be a ProgressBar, matching the field type.
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.rl_update_progress;
      LinearLayout rlUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top element is not a ConstraintLayout.
      return new DialogAppUpdateHintBinding((ConstraintLayout) rootView, bgUpdate, buttonLater,
          buttonUpdate, llBottom, pbUpdate, rlUpdateProgress, tvContent, tvUpdateProgress);
    }
    // Reached only on a break; id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
