/*
 * Gives a screen typed references to the nine views of the project publishing layout. inflate
 * inflates R.layout.activity_purchasing_project_publish and passes the root to bind, and bind can
 * also be called directly on an existing view. bind looks up each required id in a fixed order and
 * constructs the binding only once all are found. If any lookup fails, it throws instead of
 * returning a partial object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityPurchasingProjectPublishBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. Its LinearLayout type matches the cast bind applies to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublishNow;

  @NonNull
  public final InputEditText etContactNumber;

  @NonNull
  public final InputEditText etContactUs;

  @NonNull
  public final InputEditText etContacts;

  /**
   * etIndustryType is a plain TextView, while the other et fields are InputEditText.
   */
  @NonNull
  public final TextView etIndustryType;

  @NonNull
  public final InputEditText etProductName;

  @NonNull
  public final InputEditText etProductNote;

  @NonNull
  public final RecyclerView rvProductsImage;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Private and called only from bind, after all nine lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityPurchasingProjectPublishBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPublishNow, @NonNull InputEditText etContactNumber,
      @NonNull InputEditText etContactUs, @NonNull InputEditText etContacts,
      @NonNull TextView etIndustryType, @NonNull InputEditText etProductName,
      @NonNull InputEditText etProductNote, @NonNull RecyclerView rvProductsImage,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonPublishNow = buttonPublishNow;
    this.etContactNumber = etContactNumber;
    this.etContactUs = etContactUs;
    this.etContacts = etContacts;
    this.etIndustryType = etIndustryType;
    this.etProductName = etProductName;
    this.etProductNote = etProductNote;
    this.rvProductsImage = rvProductsImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingProjectPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingProjectPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the layout root, which bind needs; with true it
    // would return the parent. Passing parent still lets the root's layout parameters come from
    // it.
    View root = inflater.inflate(R.layout.activity_purchasing_project_publish, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasingProjectPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // id is updated before every search, so a break leaves it holding the failed id. For example,
    // if etProductNote is missing, six lookups pass, and the throw below reports
    // R.id.etProductNote.
    missingId: {
      id = R.id.buttonPublishNow;
      CommonButton buttonPublishNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishNow == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      InputEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etContactUs;
      InputEditText etContactUs = ViewBindings.findChildViewById(rootView, id);
      if (etContactUs == null) {
        break missingId;
      }

      id = R.id.etContacts;
      InputEditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etIndustryType;
      TextView etIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (etIndustryType == null) {
        break missingId;
      }

      id = R.id.etProductName;
      InputEditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.etProductNote;
      InputEditText etProductNote = ViewBindings.findChildViewById(rootView, id);
      if (etProductNote == null) {
        break missingId;
      }

      id = R.id.rvProductsImage;
      RecyclerView rvProductsImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only if none of the nine lookups broke out. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityPurchasingProjectPublishBinding((LinearLayout) rootView, buttonPublishNow,
          etContactNumber, etContactUs, etContacts, etIndustryType, etProductName, etProductNote,
          rvProductsImage, titleView);
    }
    // Converts the id to its package:type/entry resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
