/*
 * Turns the inflated activity_factory_auth_info layout into one object whose public final fields
 * hold its 23 child views, each typed as the code expects. Callers go through inflate, which
 * builds the view tree and hands it to bind, or they call bind directly on a tree they already
 * have. bind looks up every child id in a fixed order. It then either builds the object through
 * the private constructor or throws, naming the first id it could not find, so a returned binding
 * never holds a null view. The object keeps no other state.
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

/**
 * Has only a private constructor, so instances come from bind, either directly or through one of
 * the two inflate methods.
 */
public final class ActivityFactoryAuthInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, given back by getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final InputEditText etBusinessAddress;

  @NonNull
  public final InputEditText etBusinessTerm;

  @NonNull
  public final InputEditText etContacts;

  @NonNull
  public final InputEditText etContactsUs;

  /**
   * Typed as a plain TextView, unlike the InputEditText fields around it. The view under this id
   * must be a TextView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView etDateEstablishment;

  @NonNull
  public final InputEditText etLegalRepresentative;

  @NonNull
  public final InputEditText etManufacturerName;

  @NonNull
  public final InputEditText etRegisteredAddress;

  @NonNull
  public final InputEditText etRegistrationAuthority;

  @NonNull
  public final InputEditText etRegistrationNumber;

  @NonNull
  public final InputEditText etTypeEnterprise;

  @NonNull
  public final ImageView ivFactoryAuth;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivUploadBusinessLicense;

  @NonNull
  public final LinearLayout llAuthStatus;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFactoryAuthVoucher;

  @NonNull
  public final TextView textCertifiedInfo;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument is a
   * view found under rootView and no field is null.
   */
  private ActivityFactoryAuthInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonButton buttonSave,
      @NonNull InputEditText etBusinessAddress, @NonNull InputEditText etBusinessTerm,
      @NonNull InputEditText etContacts, @NonNull InputEditText etContactsUs,
      @NonNull TextView etDateEstablishment, @NonNull InputEditText etLegalRepresentative,
      @NonNull InputEditText etManufacturerName, @NonNull InputEditText etRegisteredAddress,
      @NonNull InputEditText etRegistrationAuthority, @NonNull InputEditText etRegistrationNumber,
      @NonNull InputEditText etTypeEnterprise, @NonNull ImageView ivFactoryAuth,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivUploadBusinessLicense,
      @NonNull LinearLayout llAuthStatus, @NonNull LinearLayout llBusinessLicense,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvFactoryAuthVoucher,
      @NonNull TextView textCertifiedInfo, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvShopName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessTerm = etBusinessTerm;
    this.etContacts = etContacts;
    this.etContactsUs = etContactsUs;
    this.etDateEstablishment = etDateEstablishment;
    this.etLegalRepresentative = etLegalRepresentative;
    this.etManufacturerName = etManufacturerName;
    this.etRegisteredAddress = etRegisteredAddress;
    this.etRegistrationAuthority = etRegistrationAuthority;
    this.etRegistrationNumber = etRegistrationNumber;
    this.etTypeEnterprise = etTypeEnterprise;
    this.ivFactoryAuth = ivFactoryAuth;
    this.ivShopLogo = ivShopLogo;
    this.ivUploadBusinessLicense = ivUploadBusinessLicense;
    this.llAuthStatus = llAuthStatus;
    this.llBusinessLicense = llBusinessLicense;
    this.llHead = llHead;
    this.rvFactoryAuthVoucher = rvFactoryAuthVoucher;
    this.textCertifiedInfo = textCertifiedInfo;
    this.tvAuthStatus = tvAuthStatus;
    this.tvShopName = tvShopName;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same object that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is left detached.
   */
  @NonNull
  public static ActivityFactoryAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the third argument is false. parent only supplies
    // layout params for the root, and attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_factory_auth_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; when it
    // is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child therefore surfaces as an exception from inflate too, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding all 23 ids below. A root of another
   * type passes the lookups but fails the final cast with a ClassCastException.
   */
  @NonNull
  public static ActivityFactoryAuthInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block works as a forward jump. Each check stores its id in id before the
    // lookup, so breaking out leaves id naming exactly the view that was not found, and all later
    // lookups are skipped. For example, if etContacts is absent, buttonSave through etBusinessTerm
    // are found, id holds R.id.etContacts, and the remaining ids are never searched.
    missingId: {
      id = R.id.buttonSave;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself. Assigning
      // to a typed local means a view of another class under this id throws a ClassCastException.
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etBusinessAddress;
      InputEditText etBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessAddress == null) {
        break missingId;
      }

      id = R.id.etBusinessTerm;
      InputEditText etBusinessTerm = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessTerm == null) {
        break missingId;
      }

      id = R.id.etContacts;
      InputEditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.etContactsUs;
      InputEditText etContactsUs = ViewBindings.findChildViewById(rootView, id);
      if (etContactsUs == null) {
        break missingId;
      }

      id = R.id.etDateEstablishment;
      TextView etDateEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (etDateEstablishment == null) {
        break missingId;
      }

      id = R.id.etLegalRepresentative;
      InputEditText etLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (etLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.etManufacturerName;
      InputEditText etManufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (etManufacturerName == null) {
        break missingId;
      }

      id = R.id.etRegisteredAddress;
      InputEditText etRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.etRegistrationAuthority;
      InputEditText etRegistrationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationAuthority == null) {
        break missingId;
      }

      id = R.id.etRegistrationNumber;
      InputEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.etTypeEnterprise;
      InputEditText etTypeEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (etTypeEnterprise == null) {
        break missingId;
      }

      id = R.id.ivFactoryAuth;
      ImageView ivFactoryAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivFactoryAuth == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ivUploadBusinessLicense;
      ImageView ivUploadBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadBusinessLicense == null) {
        break missingId;
      }

      id = R.id.llAuthStatus;
      LinearLayout llAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuthStatus == null) {
        break missingId;
      }

      id = R.id.llBusinessLicense;
      LinearLayout llBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicense == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rvFactoryAuthVoucher;
      RecyclerView rvFactoryAuthVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvFactoryAuthVoucher == null) {
        break missingId;
      }

      id = R.id.textCertifiedInfo;
      TextView textCertifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCertifiedInfo == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast is the last check, so a root of the
      // wrong type is reported only after every child id was found.
      return new ActivityFactoryAuthInfoBinding((LinearLayout) rootView, buttonSave,
          etBusinessAddress, etBusinessTerm, etContacts, etContactsUs, etDateEstablishment,
          etLegalRepresentative, etManufacturerName, etRegisteredAddress, etRegistrationAuthority,
          etRegistrationNumber, etTypeEnterprise, ivFactoryAuth, ivShopLogo, ivUploadBusinessLicense,
          llAuthStatus, llBusinessLicense, llHead, rvFactoryAuthVoucher, textCertifiedInfo,
          tvAuthStatus, tvShopName, tvTips);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.garderio.dshop:id/tvTips when tvTips is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, matching the @NonNull return
    // type. Nothing is built on this path, so callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
