/*
 * Binds the complaint dialog's layout, exposing its LinearLayout root and the buttonSubmit
 * CommonButton, etContent EditText and rvComplaint RecyclerView as final fields. Both inflate
 * overloads inflate R.layout.dialog_complaint and hand the root to bind. bind checks every
 * required child before it calls the private constructor.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvComplaint;

  private DialogComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSubmit, @NonNull EditText etContent,
      @NonNull RecyclerView rvComplaint) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.etContent = etContent;
    this.rvComplaint = rvComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; attaching is left to the check below. The
    // parent still supplies layout params, so passing null means the root's layout params are not
    // resolved against any parent.
    View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the first one
    // checked. For example, if both etContent and rvComplaint are gone, it reports etContent.
    missingId: {
      id = R.id.buttonSubmit;
      CommonButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvComplaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type; any other root throws
      // ClassCastException here.
      return new DialogComplaintBinding((LinearLayout) rootView, buttonSubmit, etContent,
          rvComplaint);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, so the message ends in id/rvComplaint rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
