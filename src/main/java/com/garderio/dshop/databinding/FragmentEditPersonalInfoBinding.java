/*
 * Binds the personal-info editing layout to typed references for its name, phone and gender
 * inputs. The inflate overloads create the view tree from the layout resource and finish in bind.
 * bind finds each child by id, gives up at the first one missing and then throws with that child's
 * resource name. The radio group and its two buttons are found separately from the root rather
 * than through each other, so the layout must give all three their own ids.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;

public final class FragmentEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final InputEditText etFirstName;

  @NonNull
  public final InputEditText etLastName;

  @NonNull
  public final InputEditText etMobilePhone;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final RadioButton rbMadam;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView viewTips;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the ten child fields can be
   * null.
   */
  private FragmentEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSave, @NonNull InputEditText etFirstName,
      @NonNull InputEditText etLastName, @NonNull InputEditText etMobilePhone,
      @NonNull ImageView ivHeadPortrait, @NonNull ScrollView mainView,
      @NonNull RadioButton rbMadam, @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobilePhone = etMobilePhone;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mainView = mainView;
    this.rbMadam = rbMadam;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens afterwards through addView when
    // asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first; if rb_madam is present but rb_male
    // is missing, the break leaves id at R.id.rb_male, so the message names rb_male and rgGender
    // is never checked.
    missingId: {
      id = R.id.buttonSave;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      InputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      InputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile_phone;
      InputEditText etMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etMobilePhone == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.mainView;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rb_madam;
      // Both radio buttons are searched among the root's children, not inside rgGender, so each
      // succeeds wherever the button sits in the tree.
      RadioButton rbMadam = ViewBindings.findChildViewById(rootView, id);
      if (rbMadam == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.viewTips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which getRoot returns; a different root class throws
      // ClassCastException here.
      return new FragmentEditPersonalInfoBinding((LinearLayout) rootView, buttonSave, etFirstName,
          etLastName, etMobilePhone, ivHeadPortrait, mainView, rbMadam, rbMale, rgGender, viewTips);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
