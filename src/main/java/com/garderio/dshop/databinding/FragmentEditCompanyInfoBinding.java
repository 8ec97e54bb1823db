/*
 * Binds the company-editing layout to typed references for its inputs, image lists, labels and
 * save button. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind searches the root's children by id in a fixed order and builds the binding only when all
 * sixteen are present. If any child is absent, bind throws instead of returning, so code that
 * holds a binding can use every field without null checks.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;

public final class FragmentEditCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final InputEditText etCompanyDetailedAddress;

  @NonNull
  public final InputEditText etCompanyName;

  @NonNull
  public final InputEditText etCompanyPlane;

  @NonNull
  public final InputEditText etCompanyWebsite;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final InputEditText etPost;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final RecyclerView rvEnvironmentImage;

  @NonNull
  public final RecyclerView rvMainProducts;

  @NonNull
  public final RecyclerView rvProductsImage;

  @NonNull
  public final TextView tvAddMainProducts;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvNavigationAddress;

  @NonNull
  public final TextView viewTips;

  /**
   * Private, so instances come only from bind, after each of the sixteen lookups has returned a
   * view; the arguments arrive in the same order the fields are declared.
   */
  private FragmentEditCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonSave, @NonNull InputEditText etCompanyDetailedAddress,
      @NonNull InputEditText etCompanyName, @NonNull InputEditText etCompanyPlane,
      @NonNull InputEditText etCompanyWebsite, @NonNull EditText etIntro,
      @NonNull InputEditText etPost, @NonNull ImageView ivHeadPortrait,
      @NonNull ScrollView mainView, @NonNull RecyclerView rvEnvironmentImage,
      @NonNull RecyclerView rvMainProducts, @NonNull RecyclerView rvProductsImage,
      @NonNull TextView tvAddMainProducts, @NonNull TextView tvIndustry,
      @NonNull TextView tvNavigationAddress, @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etCompanyDetailedAddress = etCompanyDetailedAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyPlane = etCompanyPlane;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etIntro = etIntro;
    this.etPost = etPost;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mainView = mainView;
    this.rvEnvironmentImage = rvEnvironmentImage;
    this.rvMainProducts = rvMainProducts;
    this.rvProductsImage = rvProductsImage;
    this.tvAddMainProducts = tvAddMainProducts;
    this.tvIndustry = tvIndustry;
    this.tvNavigationAddress = tvNavigationAddress;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout that bind received, the view to give the host as its content.
    return rootView;
  }

  @NonNull
  public static FragmentEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in the inflate call and done afterwards with addView, so the view
    // tree is complete before bind runs; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds every lookup; any null result jumps past the constructor call to
    // the error path, and because id is set before each lookup it still holds the failing one, for
    // example R.id.et_post when only that input is missing.
    missingId: {
      id = R.id.buttonSave;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_company_detailed_address;
      InputEditText etCompanyDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      InputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_plane;
      InputEditText etCompanyPlane = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPlane == null) {
        break missingId;
      }

      id = R.id.et_company_website;
      InputEditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.et_intro;
      // Typed as a plain EditText while the other text inputs use InputEditText; a view of the
      // wrong class under any of these ids makes the assignment throw ClassCastException rather
      // than the missing-view message.
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_post;
      InputEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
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

      id = R.id.rvEnvironmentImage;
      // The three lists are only located here; none gets an adapter or layout manager in this
      // class.
      RecyclerView rvEnvironmentImage = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironmentImage == null) {
        break missingId;
      }

      id = R.id.rvMainProducts;
      RecyclerView rvMainProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvMainProducts == null) {
        break missingId;
      }

      id = R.id.rvProductsImage;
      RecyclerView rvProductsImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsImage == null) {
        break missingId;
      }

      id = R.id.tvAddMainProducts;
      TextView tvAddMainProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMainProducts == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_navigation_address;
      TextView tvNavigationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationAddress == null) {
        break missingId;
      }

      id = R.id.viewTips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to a layout whose root is a LinearLayout; with any
      // other root it throws ClassCastException.
      return new FragmentEditCompanyInfoBinding((LinearLayout) rootView, buttonSave,
          etCompanyDetailedAddress, etCompanyName, etCompanyPlane, etCompanyWebsite, etIntro, etPost,
          ivHeadPortrait, mainView, rvEnvironmentImage, rvMainProducts, rvProductsImage,
          tvAddMainProducts, tvIndustry, tvNavigationAddress, viewTips);
    }
    // Only reachable after a break; getResourceName turns the stored id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
