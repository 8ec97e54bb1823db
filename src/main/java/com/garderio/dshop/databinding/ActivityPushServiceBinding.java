/*
 * Gives a screen typed references to the seven views of the push service layout: a button, a check
 * box, a list and text views. inflate inflates R.layout.activity_push_service and passes the root
 * to bind, or bind can be used on an existing view. bind looks up each id in order and returns a
 * binding only when every view is found. Otherwise it throws with the name of the first missing
 * id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class ActivityPushServiceBinding implements ViewBinding {
  /**
   * Private, reached through getRoot, and a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonAddPushTag;

  /**
   * buttonBuyCount is a TextView, not a CommonButton like buttonAddPushTag.
   */
  @NonNull
  public final TextView buttonBuyCount;

  @NonNull
  public final CheckBox cbPushServiceStop;

  @NonNull
  public final RelativeLayout rlPushTag;

  @NonNull
  public final RecyclerView rvPushTag;

  @NonNull
  public final TextView tvPushCount;

  @NonNull
  public final TextView tvPushServiceStop;

  /**
   * Private and called only from bind once all seven lookups succeed, so no field is null.
   */
  private ActivityPushServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonAddPushTag, @NonNull TextView buttonBuyCount,
      @NonNull CheckBox cbPushServiceStop, @NonNull RelativeLayout rlPushTag,
      @NonNull RecyclerView rvPushTag, @NonNull TextView tvPushCount,
      @NonNull TextView tvPushServiceStop) {
    this.rootView = rootView;
    this.buttonAddPushTag = buttonAddPushTag;
    this.buttonBuyCount = buttonBuyCount;
    this.cbPushServiceStop = cbPushServiceStop;
    this.rlPushTag = rlPushTag;
    this.rvPushTag = rvPushTag;
    this.tvPushCount = tvPushCount;
    this.tvPushServiceStop = tvPushServiceStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the result is the layout root that bind needs. The parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_push_service, parent, false);
    // parent must be non-null if attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // id is set before each search, so a break leaves the failed id in it. For example, if
    // rvPushTag is absent, four lookups pass and the message names R.id.rvPushTag.
    missingId: {
      id = R.id.buttonAddPushTag;
      CommonButton buttonAddPushTag = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPushTag == null) {
        break missingId;
      }

      id = R.id.buttonBuyCount;
      TextView buttonBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyCount == null) {
        break missingId;
      }

      id = R.id.cbPushServiceStop;
      CheckBox cbPushServiceStop = ViewBindings.findChildViewById(rootView, id);
      if (cbPushServiceStop == null) {
        break missingId;
      }

      id = R.id.rlPushTag;
      RelativeLayout rlPushTag = ViewBindings.findChildViewById(rootView, id);
      if (rlPushTag == null) {
        break missingId;
      }

      id = R.id.rvPushTag;
      RecyclerView rvPushTag = ViewBindings.findChildViewById(rootView, id);
      if (rvPushTag == null) {
        break missingId;
      }

      id = R.id.tvPushCount;
      TextView tvPushCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCount == null) {
        break missingId;
      }

      id = R.id.tvPushServiceStop;
      TextView tvPushServiceStop = ViewBindings.findChildViewById(rootView, id);
      if (tvPushServiceStop == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view. A root that is not a LinearLayout fails
      // this cast.
      return new ActivityPushServiceBinding((LinearLayout) rootView, buttonAddPushTag,
          buttonBuyCount, cbPushServiceStop, rlPushTag, rvPushTag, tvPushCount, tvPushServiceStop);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
