/*
 * Binds the activity_feedback layout to an object holding buttonSubmit, etFeedback and titleView,
 * all looked up under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * returns the object only if all three ids are found; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CommonButton buttonSubmit,
      @NonNull EditText etFeedback, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etFeedback = etFeedback;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order buttonSubmit, etFeedback, titleView; if both etFeedback and titleView
    // are absent, the exception names only etFeedback.
    missingId: {
      id = R.id.buttonSubmit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, buttonSubmit, etFeedback,
          titleView);
    }
    // Yields the package:id/name form of the missing id, for example
    // com.garderio.dshop:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
