/*
 * Binds the item_project_cooperation layout, whose root is a LinearLayout, to ten typed child
 * views: a CommonButton, two images, a nested LinearLayout and six text views. inflate builds the
 * view tree from that layout and passes it to bind, which looks each child up by id in a fixed
 * order. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id. Only when all ten are found does bind call the private
 * constructor, so every public field of a binding is non-null.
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

public final class ItemProjectCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvDpUserName;

  @NonNull
  public final TextView tvInvalid;

  private ItemProjectCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonDelete, @NonNull ImageView ivImage, @NonNull ImageView ivInvalid,
      @NonNull LinearLayout llButton, @NonNull TextView tvBrowse, @NonNull TextView tvCompany,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDpName, @NonNull TextView tvDpUserName,
      @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.ivImage = ivImage;
    this.ivInvalid = ivInvalid;
    this.llButton = llButton;
    this.tvBrowse = tvBrowse;
    this.tvCompany = tvCompany;
    this.tvCreateTime = tvCreateTime;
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
  public static ItemProjectCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached, so the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only lets the inflater create layout
    // params for the root. Attaching happens in the branch below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_project_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCooperationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      // The result is assigned as a CommonButton, so if a view of another class sits under this
      // id, the assignment throws ClassCastException instead of the missing-view error.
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

      // The LinearLayout cast happens only here, after all ten lookups, so a missing child is
      // always reported before a wrong root type.
      return new ItemProjectCooperationBinding((LinearLayout) rootView, buttonDelete, ivImage,
          ivInvalid, llButton, tvBrowse, tvCompany, tvCreateTime, tvDpName, tvDpUserName,
          tvInvalid);
    }
    // When only the last check fails, the message reads "Missing required view with ID:
    // com.garderio.dshop:id/tvInvalid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
