/*
 * Binds the activity_group_notice layout to typed references. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up an EditText, a plain View and a
 * TitleBarLayout by ID and stores them in final fields next to the LinearLayout root. The lookups
 * run in a fixed order inside a labelled block, and the first null result jumps to a
 * NullPointerException naming that ID. So a binding either holds every view or is never built.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

/** ViewBinding root LinearLayout. */
public final class ActivityGroupNoticeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupNotice;

  @NonNull
  public final View mask;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupNotice, @NonNull View mask, @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.etGroupNotice = etGroupNotice;
    this.mask = mask;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the parent only supplies matching
    // LayoutParams here, and inflate returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etGroupNotice;
      EditText etGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (etGroupNotice == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityGroupNoticeBinding((LinearLayout) rootView, etGroupNotice, mask, titleView
          );
    }
    // The id is still the one whose lookup broke out, so if both mask and titleView were absent,
    // the message names mask and titleView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
