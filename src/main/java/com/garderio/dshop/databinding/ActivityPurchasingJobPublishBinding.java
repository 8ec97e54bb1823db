/*
 * Gives a screen typed references to the views of the job publishing layout, so it does not have
 * to look each view up by id. Callers get an instance either from inflate, which inflates
 * R.layout.activity_purchasing_job_publish and hands the root to bind, or by calling bind on a
 * view that is already inflated. bind searches for thirteen required ids in a fixed order and
 * builds the object only if it finds every one. Otherwise it throws, naming the first id it could
 * not find. All fields are final, so the references never change for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityPurchasingJobPublishBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that class. Callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublishNow;

  /**
   * etAddress and etIndustryType are plain TextView fields, unlike the other et fields, so only
   * TextView methods can be called on them without a cast.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final InputEditText etContactNumber;

  @NonNull
  public final InputEditText etContactUs;

  @NonNull
  public final InputEditText etContacts;

  @NonNull
  public final InputEditText etDetailedAddress;

  @NonNull
  public final TextView etIndustryType;

  @NonNull
  public final InputEditText etJobName;

  @NonNull
  public final InputEditText etJobNote;

  @NonNull
  public final InputEditText etJobSalary;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvConditionsImage;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view. No field can hold null.
   */
  private ActivityPurchasingJobPublishBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPublishNow, @NonNull TextView etAddress,
      @NonNull InputEditText etContactNumber, @NonNull InputEditText etContactUs,
      @NonNull InputEditText etContacts, @NonNull InputEditText etDetailedAddress,
      @NonNull TextView etIndustryType, @NonNull InputEditText etJobName,
      @NonNull InputEditText etJobNote, @NonNull InputEditText etJobSalary,
      @NonNull ImageView ivCover, @NonNull RecyclerView rvConditionsImage,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.buttonPublishNow = buttonPublishNow;
    this.etAddress = etAddress;
    this.etContactNumber = etContactNumber;
    this.etContactUs = etContactUs;
    this.etContacts = etContacts;
    this.etDetailedAddress = etDetailedAddress;
    this.etIndustryType = etIndustryType;
    this.etJobName = etJobName;
    this.etJobNote = etJobNote;
    this.etJobSalary = etJobSalary;
    this.ivCover = ivCover;
    this.rvConditionsImage = rvConditionsImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingJobPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingJobPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attach set to true the inflater returns the parent rather
    // than the layout root, and bind needs the layout root. The parent is still passed so that the
    // root's layout parameters can be built from it.
    View root = inflater.inflate(R.layout.activity_purchasing_job_publish, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasingJobPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Each step stores its id in id before searching, so after a break, id still holds the view
    // that was not found. For example, if ivCover is absent, ten lookups succeed, id is
    // R.id.ivCover, and the exception names that entry.
    missingId: {
      id = R.id.buttonPublishNow;
      // Assigning the result casts it to the declared type, so a view of another class under this
      // id throws ClassCastException at this line.
      CommonButton buttonPublishNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishNow == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.etDetailedAddress;
      InputEditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etIndustryType;
      TextView etIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (etIndustryType == null) {
        break missingId;
      }

      id = R.id.etJobName;
      InputEditText etJobName = ViewBindings.findChildViewById(rootView, id);
      if (etJobName == null) {
        break missingId;
      }

      id = R.id.etJobNote;
      InputEditText etJobNote = ViewBindings.findChildViewById(rootView, id);
      if (etJobNote == null) {
        break missingId;
      }

      id = R.id.etJobSalary;
      InputEditText etJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (etJobSalary == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rvConditionsImage;
      RecyclerView rvConditionsImage = ViewBindings.findChildViewById(rootView, id);
      if (rvConditionsImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPurchasingJobPublishBinding((LinearLayout) rootView, buttonPublishNow,
          etAddress, etContactNumber, etContactUs, etContacts, etDetailedAddress, etIndustryType,
          etJobName, etJobNote, etJobSalary, ivCover, rvConditionsImage, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
