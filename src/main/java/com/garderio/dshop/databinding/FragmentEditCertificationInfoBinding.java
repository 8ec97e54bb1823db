/*
 * Binds the certification-editing layout to typed view references. Both inflate overloads build
 * the view tree and end in bind, which looks up every required child by id before the private
 * constructor stores them in final fields. A missing child makes bind throw a NullPointerException
 * that names the resource, so a caller never gets a partly filled binding.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class FragmentEditCertificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final View line;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final TextView mudi;

  @NonNull
  public final TextView viewIdCard;

  @NonNull
  public final TextView viewIdCardFront;

  /**
   * Private, so bind is the only way in; bind rejects any missing child before this runs, so every
   * field stays non-null for the life of the binding.
   */
  private FragmentEditCertificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSave, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull View line, @NonNull ScrollView mainView,
      @NonNull TextView mudi, @NonNull TextView viewIdCard, @NonNull TextView viewIdCardFront) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.line = line;
    this.mainView = mainView;
    this.mudi = mudi;
    this.viewIdCard = viewIdCard;
    this.viewIdCardFront = viewIdCardFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left false and done by hand below, so attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_edit_certification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCertificationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // child; lookups run in field order and only the first missing one is reported.
    missingId: {
      id = R.id.buttonSave;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainView;
      ScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mudi;
      TextView mudi = ViewBindings.findChildViewById(rootView, id);
      if (mudi == null) {
        break missingId;
      }

      id = R.id.viewIdCard;
      TextView viewIdCard = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCard == null) {
        break missingId;
      }

      id = R.id.viewIdCardFront;
      TextView viewIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCardFront == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view message.
      return new FragmentEditCertificationInfoBinding((LinearLayout) rootView, buttonSave,
          ivIdCardBack, ivIdCardFront, line, mainView, mudi, viewIdCard, viewIdCardFront);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
