/*
 * Gives a screen typed references to the twenty-five views of the purchasing publish layout,
 * including three radio groups and six radio buttons. inflate inflates
 * R.layout.activity_purchasing_publish and passes the root to bind, or a caller can pass an
 * already inflated view straight to bind. bind looks up every id in a fixed order, and the order
 * decides which id is reported when several are absent. The binding is constructed only when all
 * lookups succeed; otherwise an exception names the first missing id. The fields are final and
 * public, so callers read views directly from the binding.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityPurchasingPublishBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is a LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublishNow;

  /**
   * etAddress and etIndustryType are TextView fields, not InputEditText like the other et fields,
   * so input-specific methods are not available on them.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final InputEditText etCompany;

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
  public final InputEditText etProductName;

  @NonNull
  public final InputEditText etProductNote;

  @NonNull
  public final InputEditText etPurchasingNumber;

  /**
   * A LinearLayout found under the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llCompany;

  /**
   * The six radio buttons and three radio groups are separate fields. The binding records no link
   * between a group and its buttons, so callers reach each one through its own field.
   */
  @NonNull
  public final AppCompatRadioButton rClassifybModel2;

  @NonNull
  public final AppCompatRadioButton rbClassifyModel1;

  @NonNull
  public final AppCompatRadioButton rbModel1;

  @NonNull
  public final AppCompatRadioButton rbModel2;

  @NonNull
  public final AppCompatRadioButton rbType1;

  @NonNull
  public final AppCompatRadioButton rbType2;

  @NonNull
  public final RadioGroup rgClassifyModel;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvProductsImage;

  @NonNull
  public final TitleBarLayout titleView;

  /**
   * Held as plain View, so its lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View viewModel;

  /**
   * viewTips is a TextView despite its name.
   */
  @NonNull
  public final TextView viewTips;

  /**
   * Private, so every instance comes from bind, which calls this only after all twenty-five views
   * are found. None of the fields can be null.
   */
  private ActivityPurchasingPublishBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPublishNow, @NonNull TextView etAddress,
      @NonNull InputEditText etCompany, @NonNull InputEditText etContactNumber,
      @NonNull InputEditText etContactUs, @NonNull InputEditText etContacts,
      @NonNull InputEditText etDetailedAddress, @NonNull TextView etIndustryType,
      @NonNull InputEditText etProductName, @NonNull InputEditText etProductNote,
      @NonNull InputEditText etPurchasingNumber, @NonNull LinearLayout llCompany,
      @NonNull AppCompatRadioButton rClassifybModel2,
      @NonNull AppCompatRadioButton rbClassifyModel1, @NonNull AppCompatRadioButton rbModel1,
      @NonNull AppCompatRadioButton rbModel2, @NonNull AppCompatRadioButton rbType1,
      @NonNull AppCompatRadioButton rbType2, @NonNull RadioGroup rgClassifyModel,
      @NonNull RadioGroup rgModel, @NonNull RadioGroup rgType, @NonNull RecyclerView rvProductsImage,
      @NonNull TitleBarLayout titleView, @NonNull View viewModel, @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.buttonPublishNow = buttonPublishNow;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etContactNumber = etContactNumber;
    this.etContactUs = etContactUs;
    this.etContacts = etContacts;
    this.etDetailedAddress = etDetailedAddress;
    this.etIndustryType = etIndustryType;
    this.etProductName = etProductName;
    this.etProductNote = etProductNote;
    this.etPurchasingNumber = etPurchasingNumber;
    this.llCompany = llCompany;
    this.rClassifybModel2 = rClassifybModel2;
    this.rbClassifyModel1 = rbClassifyModel1;
    this.rbModel1 = rbModel1;
    this.rbModel2 = rbModel2;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rgClassifyModel = rgClassifyModel;
    this.rgModel = rgModel;
    this.rgType = rgType;
    this.rvProductsImage = rvProductsImage;
    this.titleView = titleView;
    this.viewModel = viewModel;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasingPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasingPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, because attaching during inflation would make the call return the
    // parent instead of the layout root that bind expects. The parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_purchasing_publish, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasingPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Each lookup writes its id to id first, so breaking out leaves id on the view that was not
    // found. For example, if rgModel is missing, nineteen lookups succeed, id equals R.id.rgModel,
    // and the throw below names that entry. Only the first missing id is ever reported.
    missingId: {
      id = R.id.buttonPublishNow;
      // Assigning the result casts it to the declared type, so a view of a different class under
      // this id throws ClassCastException here rather than breaking out.
      CommonButton buttonPublishNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublishNow == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCompany;
      InputEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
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

      id = R.id.etPurchasingNumber;
      InputEditText etPurchasingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPurchasingNumber == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.rClassifybModel2;
      AppCompatRadioButton rClassifybModel2 = ViewBindings.findChildViewById(rootView, id);
      if (rClassifybModel2 == null) {
        break missingId;
      }

      id = R.id.rbClassifyModel1;
      AppCompatRadioButton rbClassifyModel1 = ViewBindings.findChildViewById(rootView, id);
      if (rbClassifyModel1 == null) {
        break missingId;
      }

      id = R.id.rbModel1;
      AppCompatRadioButton rbModel1 = ViewBindings.findChildViewById(rootView, id);
      if (rbModel1 == null) {
        break missingId;
      }

      id = R.id.rbModel2;
      AppCompatRadioButton rbModel2 = ViewBindings.findChildViewById(rootView, id);
      if (rbModel2 == null) {
        break missingId;
      }

      id = R.id.rbType1;
      AppCompatRadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rbType2;
      AppCompatRadioButton rbType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rgClassifyModel;
      RadioGroup rgClassifyModel = ViewBindings.findChildViewById(rootView, id);
      if (rgClassifyModel == null) {
        break missingId;
      }

      id = R.id.rgModel;
      RadioGroup rgModel = ViewBindings.findChildViewById(rootView, id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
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

      id = R.id.viewModel;
      // Because the variable is a plain View, this lookup cannot fail on type, only on absence.
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      id = R.id.viewTips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The root must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityPurchasingPublishBinding((LinearLayout) rootView, buttonPublishNow,
          etAddress, etCompany, etContactNumber, etContactUs, etContacts, etDetailedAddress,
          etIndustryType, etProductName, etProductNote, etPurchasingNumber, llCompany,
          rClassifybModel2, rbClassifyModel1, rbModel1, rbModel2, rbType1, rbType2,
          rgClassifyModel, rgModel, rgType, rvProductsImage, titleView, viewModel, viewTips);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
