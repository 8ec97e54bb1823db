/*
 * Holds typed references to the views of the fragment_shop_info_base layout so callers reach them
 * without their own lookups. A binding comes from either inflate overload, which builds the view
 * tree and hands it to bind, or straight from bind on a tree that already exists. bind finds each
 * required child by ID, stops at the first one absent and throws, and otherwise passes all of them
 * with the root to the private constructor. Every field is final, so a binding never changes which
 * views it points to once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CollapseSpannableTextView;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.youth.banner.Banner;

public final class FragmentShopInfoBaseBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds one child view found by bind, and a binding is only built once
   * every lookup returned a view, so none of these fields is null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clCorporateEnvironment;

  @NonNull
  public final ConstraintLayout clHonoraryQualification;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final RecyclerView rvCorporateEnvironment;

  @NonNull
  public final RecyclerView rvHonoraryQualification;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CommonButton tvConcernEnterprises;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final CollapseSpannableTextView tvShopInfNote;

  @NonNull
  public final TextView tvShopName;

  /**
   * The layout IDs behind this field and the four after it are snake case, such as
   * view_contact_number, while the fields are camel case; bind is the one place where each ID is
   * matched to its field.
   */
  @NonNull
  public final TextView viewContactNumber;

  @NonNull
  public final TextView viewCorporateEnvironment;

  @NonNull
  public final TextView viewHonoraryQualification;

  @NonNull
  public final TextView viewMain;

  @NonNull
  public final TextView viewShopInfoBaseTitle;

  private FragmentShopInfoBaseBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clCorporateEnvironment,
      @NonNull ConstraintLayout clHonoraryQualification, @NonNull ImageView ivAddress,
      @NonNull ImageView ivContactUs, @NonNull ImageView ivManufacturerCert,
      @NonNull ImageView ivShopIcon, @NonNull RecyclerView rvCorporateEnvironment,
      @NonNull RecyclerView rvHonoraryQualification, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvAddress, @NonNull CommonButton tvConcernEnterprises,
      @NonNull TextView tvContactNumber, @NonNull TextView tvCreateDate, @NonNull TextView tvMain,
      @NonNull CollapseSpannableTextView tvShopInfNote, @NonNull TextView tvShopName,
      @NonNull TextView viewContactNumber, @NonNull TextView viewCorporateEnvironment,
      @NonNull TextView viewHonoraryQualification, @NonNull TextView viewMain,
      @NonNull TextView viewShopInfoBaseTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCorporateEnvironment = clCorporateEnvironment;
    this.clHonoraryQualification = clHonoraryQualification;
    this.ivAddress = ivAddress;
    this.ivContactUs = ivContactUs;
    this.ivManufacturerCert = ivManufacturerCert;
    this.ivShopIcon = ivShopIcon;
    this.rvCorporateEnvironment = rvCorporateEnvironment;
    this.rvHonoraryQualification = rvHonoraryQualification;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvConcernEnterprises = tvConcernEnterprises;
    this.tvContactNumber = tvContactNumber;
    this.tvCreateDate = tvCreateDate;
    this.tvMain = tvMain;
    this.tvShopInfNote = tvShopInfNote;
    this.tvShopName = tvShopName;
    this.viewContactNumber = viewContactNumber;
    this.viewCorporateEnvironment = viewCorporateEnvironment;
    this.viewHonoraryQualification = viewHonoraryQualification;
    this.viewMain = viewMain;
    this.viewShopInfoBaseTitle = viewShopInfoBaseTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than the plain
   * View the ViewBinding interface declares, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * parameters from and the root is attached nowhere; the caller has to add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentShopInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attachToRoot false lets the inflater build layout
    // parameters from the parent's type yet still return the layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_shop_info_base, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated some other way. Lookups run in the fixed order below, so if
   * banner and ivAddress were both absent, id would still hold R.id.banner when the block is left
   * and the message would name banner only.
   */
  @NonNull
  public static FragmentShopInfoBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this labeled block with id set to the view that was not found and skips
    // the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and gives null when no view has the ID; the
      // result is cast to the declared local type, so a view of another class under this ID throws
      // ClassCastException here rather than taking the null path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clCorporateEnvironment;
      ConstraintLayout clCorporateEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (clCorporateEnvironment == null) {
        break missingId;
      }

      id = R.id.clHonoraryQualification;
      ConstraintLayout clHonoraryQualification = ViewBindings.findChildViewById(rootView, id);
      if (clHonoraryQualification == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ivManufacturerCert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
        break missingId;
      }

      id = R.id.ivShopIcon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.rvCorporateEnvironment;
      RecyclerView rvCorporateEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rvCorporateEnvironment == null) {
        break missingId;
      }

      id = R.id.rvHonoraryQualification;
      RecyclerView rvHonoraryQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvHonoraryQualification == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConcernEnterprises;
      CommonButton tvConcernEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernEnterprises == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvShopInfNote;
      CollapseSpannableTextView tvShopInfNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfNote == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_contact_number;
      TextView viewContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewContactNumber == null) {
        break missingId;
      }

      id = R.id.view_corporate_environment;
      TextView viewCorporateEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (viewCorporateEnvironment == null) {
        break missingId;
      }

      id = R.id.view_honorary_qualification;
      TextView viewHonoraryQualification = ViewBindings.findChildViewById(rootView, id);
      if (viewHonoraryQualification == null) {
        break missingId;
      }

      id = R.id.view_main;
      TextView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.view_shop_info_base_title;
      TextView viewShopInfoBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewShopInfoBaseTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other type, even
      // after every child was found.
      return new FragmentShopInfoBaseBinding((LinearLayout) rootView, banner, clCorporateEnvironment,
          clHonoraryQualification, ivAddress, ivContactUs, ivManufacturerCert, ivShopIcon,
          rvCorporateEnvironment, rvHonoraryQualification, titleView, tvAddress,
          tvConcernEnterprises, tvContactNumber, tvCreateDate, tvMain, tvShopInfNote, tvShopName,
          viewContactNumber, viewCorporateEnvironment, viewHonoraryQualification, viewMain,
          viewShopInfoBaseTitle);
    }
    // getResourceName turns the numeric ID into its readable form, package:id/entry, so the
    // message shows the layout ID; if the ID is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
